/*
 * A full-screen Compose activity that asks the user to invite a friend, with its wording and
 * layout chosen by where it was opened from. Callers build the launch intent through the
 * companion, which stores the entry point as its enum name in an extra. onCreate parses that name
 * back, falling back to HOME, and maps it to the share entry point later passed to
 * ShareUtils.shareInvite. Both fields must be set before setContent, because the UI reads them.
 * Each button press and each onStart/onStop is reported through viewModel.track under fixed event
 * names.
 */
package com.brisazo.lucid.ui.screens.invite_a_friend

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.components.RoundedCornerButton
import app.ui.theme.AppFonts.gotham
import com.brisazo.lucid.util.ShareUtils
import com.brisazo.lucid.util.noRippleClickable
import com.brisazo.lucid.util.nonScaledSp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InviteAFriend : InviteAFriendBaseActivity() {

    /**
     * Created on first access by viewModels(), which keeps one instance in this activity's
     * ViewModelStore across configuration changes.
     */
    private val viewModel: InviteAFriendViewModel by viewModels()

    companion object {

        // createIntent writes this key and onCreate reads it, so both sides stay in step only
        // while they share this constant.
        private const val EXTRA_ENTRY_POINT = "entry_point"

        // Only the constant's name string crosses the intent, and onCreate resolves it with
        // valueOf, so an unknown name opens the HOME variant.
        enum class EntryPoint {
            HOME,
            MAPS
        }

        // Starting from an Activity keeps the new screen in the caller's task, so no flag is
        // added.
        fun launch(activity: Activity, entryPoint: EntryPoint) {
            activity.startActivity(createIntent(activity, entryPoint))
        }

        // A plain Context such as the application context has no task of its own, and Android
        // requires FLAG_ACTIVITY_NEW_TASK to start an activity from it.
        fun launch(context: Context, entryPoint: EntryPoint) {
            val intent = createIntent(context, entryPoint)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        // Builds an explicit intent for this class and puts the entry point's name, not the enum
        // itself, into the extras.
        fun createIntent(context: Context, entryPoint: EntryPoint): Intent {
            val intent = Intent(context, InviteAFriend::class.java)
            intent.putExtra(EXTRA_ENTRY_POINT, entryPoint.name)
            return intent
        }

    }

    /**
     * Both are assigned in onCreate before setContent runs, and reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var entryPoint: EntryPoint
    private lateinit var shareEntryPoint: ShareUtils.Companion.InviteEntryPoint

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // A missing extra becomes HOME through the elvis default, and a name with no matching
        // constant makes valueOf throw, which the catch also turns into HOME. For example, "MAPS"
        // gives MAPS and "SEARCH" gives HOME.
        entryPoint = try {
            EntryPoint.valueOf(
                intent.getStringExtra(EXTRA_ENTRY_POINT) ?: EntryPoint.HOME.name
            )
        } catch (e: Exception) {
            EntryPoint.HOME
        }

        // The home entry point is reported to sharing as the profile screen
        shareEntryPoint = when (entryPoint) {
            EntryPoint.HOME -> ShareUtils.Companion.InviteEntryPoint.PROFILE
            EntryPoint.MAPS -> ShareUtils.Companion.InviteEntryPoint.MAPS
        }

        setContent {
            // Captured inside composition so that the Invite click handler can hand it to
            // ShareUtils.shareInvite.
            val context = LocalContext.current
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 40.dp)
                    .systemBarsPadding(),
            ) {

                // The close control logs its event before finish(), so the tap is recorded before
                // the activity is torn down.
                ClickAnimationOverlay(
                    modifier = Modifier
                        .padding(start = 24.dp)
                        .size(40.dp),
                    key = "",
                    onClick = {
                        viewModel.track("InviteFriend_xMark")
                        finish()
                    },
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_x_mark),
                        contentDescription = null
                    )
                }

                // Each of the three Spacers has weight 1f, so any leftover height in this Column
                // is split equally above the headline, between the body text and the gift, and
                // between the gift and the button.
                Column {

                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                    )

                    // The headline and body copy are picked by the same entryPoint as the share
                    // target, so the wording matches the invite that gets sent.
                    Text(
                        text = when (entryPoint) {
                            EntryPoint.HOME -> "Enjoying Imprint? Share with friends!"
                            EntryPoint.MAPS -> "Enjoying this course? Share with a friend."
                        },
                        modifier = Modifier
                            .padding(horizontal = 40.dp)
                            .fillMaxWidth(),
                        fontSize = 32.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        fontFamily = gotham
                    )

                    Text(
                        text = when (entryPoint) {
                            EntryPoint.HOME -> "Invite a friend to try out Imprint and they'll receive a free 7-day pass."
                            EntryPoint.MAPS -> "Share a 7-day free pass and discover key insights from this course together."
                        },
                        modifier = Modifier.padding(start = 40.dp, top = 12.dp, end = 40.dp),
                        fontSize = 16.nonScaledSp,
                        textAlign = TextAlign.Center,
                        fontFamily = gotham,
                        lineHeight = 28.nonScaledSp
                    )

                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                    )

                    Image(
                        painter = painterResource(id = R.drawable.im_gift),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 60.dp)
                    )

                    Spacer(
                        modifier = Modifier
                            .weight(1f)
                    )

                    // Invite logs its tap and then opens the share flow. If sharing throws,
                    // onException logs an error event only, and the screen stays open.
                    RoundedCornerButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                bottom = if (entryPoint == EntryPoint.HOME) {
                                    24.dp
                                } else {
                                    12.dp
                                }
                            )
                            .padding(horizontal = 12.dp),
                        text = "Invite",
                        onClick = {
                            viewModel.track("InviteFriend_Invite")
                            ShareUtils.shareInvite(
                                context,
                                shareEntryPoint,
                                onException = { viewModel.track("InviteFriend_Error") }
                            )
                        },
                        buttonColor = SolidColor(colorResource(id = R.color.accent)),
                        textColor = Color.White,
                    )

                    // The decline link exists only for MAPS. On HOME the only way out of the
                    // screen is the close mark or system back.
                    if (entryPoint == EntryPoint.MAPS) {
                        Text(
                            text = "No, thanks",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 48.dp)
                                .noRippleClickable {
                                    viewModel.track("InviteFriend_NoThanks")
                                    finish()
                                },
                            color = colorResource(id = R.color.accent),
                            fontSize = 17.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            fontFamily = gotham
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs every time the activity becomes visible, so one launch can log several Appear events,
     * for example after the user returns from another app.
     */
    override fun onStart() {
        super.onStart()
        viewModel.track("InviteFriend_Appear")
    }

    override fun onStop() {
        super.onStop()
        // Paired with the Appear event in onStart, so each visible period is bracketed by one
        // Appear and one Disappear.
        viewModel.track("InviteFriend_Disappear")
    }

}
