/*
 * Renders a full-screen feedback form: a title and hint taken from the view model's UI state, a
 * free-text field and a submit button, laid out with ConstraintLayout inside a status-bar-padded
 * Box. The typed text lives only in local saveable state until submit, when it is handed to
 * submitFeedback inside a coroutine. What follows depends on isFromRatingPrompt: from a rating
 * prompt, a success dialog appears and dismissing it finishes the activity. Otherwise an event is
 * tracked, and then either the subscription screen replaces this activity or
 * launchCardOrGoToMainScreen runs. The back arrow goes through the back-pressed dispatcher rather
 * than finishing the activity directly.
 */
package com.brisazo.lucid.ui.screens.suggest_a_book

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import com.brisazo.lucid.ui.components.InAppReviewSuccessOrFailureDialog
import com.brisazo.lucid.ui.components.RoundedCornerButton
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenActivity
import kotlinx.coroutines.launch
import app.ui.theme.AppColors
import app.ui.theme.AppFonts.gotham

@Composable
fun FeedbackScreen(
    viewModel: FeedbackViewModel,
    activity: FeedbackActivity,
    isFromRatingPrompt: Boolean
) {
    // Recomposes whenever feedbackUiState emits; uiState may be null, so the title, hint and
    // button text below each fall back to an empty string or R.string.submit.
    val uiState by viewModel.feedbackUiState.collectAsState()
    // Null when no dispatcher owner is provided, in which case the safe call in the back arrow's
    // onClick makes it do nothing.
    val backPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val context = LocalContext.current
    // Plain remember, unlike the text's rememberSaveable, so this flag is lost if the composition
    // is recreated, for example on a configuration change.
    var showFeedbackSuccessDialog by remember { mutableStateOf(false) }

    Box(
        modifier = Modifier.statusBarsPadding()
    ) {
        ConstraintLayout(
            modifier = Modifier
                .background(AppColors.backgroundColor)
                .navigationBarsPadding()
                .fillMaxSize()
        ) {
            val (backButton, title, textField, placeholder, submitButton) = createRefs()

            val titleText: String = uiState?.title ?: ""

            Text(
                text = titleText,
                modifier = Modifier
                    .constrainAs(title) {
                        // Linking both start and end to the parent centres the title horizontally.
                        top.linkTo(parent.top, margin = 16.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                color = AppColors.primaryTextColor,
                fontSize = 24.sp,
                fontFamily = gotham,
                fontWeight = FontWeight.Bold
            )

            ClickAnimationOverlay(
                modifier = Modifier
                    .padding(
                        start = 16.dp
                    )
                    .constrainAs(backButton) {
                        // Linking top and bottom to the title's edges centres the arrow vertically
                        // on the title row.
                        top.linkTo(title.top)
                        bottom.linkTo(title.bottom)
                        start.linkTo(parent.start)
                    },
                onClick = {
                    backPressedDispatcher?.onBackPressed()
                },
            ) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null,
                    tint = AppColors.primaryTextColor
                )
            }

            // rememberSaveable keeps the draft text across configuration changes, so a rotation
            // does not wipe what the user typed.
            var text by rememberSaveable {
                mutableStateOf("")
            }

            BasicTextField(
                value = text,
                onValueChange = { text = it },
                modifier = Modifier
                    .constrainAs(textField) {
                        // The field's bottom links to the button's top while the button's top
                        // links back to the field's bottom; with fillToConstraints below, the
                        // field fills all space between the title (54dp gap) and the button.
                        top.linkTo(title.bottom, margin = 54.dp)
                        start.linkTo(parent.start, margin = 16.dp)
                        end.linkTo(parent.end, margin = 16.dp)
                        bottom.linkTo(submitButton.top)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                textStyle = TextStyle(
                    color = AppColors.primaryTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = gotham
                ),
                cursorBrush = SolidColor(AppColors.primaryTextColor)
            )

            // Hint shown over the empty text field
            if (text.isEmpty()) {
                // The hint is drawn after the field with the same bounds, so it sits on top of it
                // and disappears as soon as one character is typed.
                Text(
                    text = uiState?.hint ?: "",
                    modifier = Modifier.constrainAs(placeholder) {
                        top.linkTo(textField.top)
                        start.linkTo(textField.start)
                        end.linkTo(textField.end)
                        bottom.linkTo(textField.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                    color = if (isSystemInDarkTheme()) colorResource(R.color.slate_t2) else colorResource(
                        R.color.medium_gray
                    ),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = gotham
                )
            }

            // This scope is tied to the composition, so leaving the screen cancels a submit that
            // is still running.
            val coroutineScope = rememberCoroutineScope()

            RoundedCornerButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(submitButton) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        top.linkTo(textField.bottom)
                    }
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                text = stringResource(uiState?.buttonText ?: R.string.submit),
                onClick = {
                    coroutineScope.launch {
                        // From a rating prompt, no event is tracked and no navigation happens; the
                        // screen only closes through the dialog.
                        if (isFromRatingPrompt) {
                            viewModel.submitFeedback(text)
                            // The flag is set once submitFeedback returns, and its result is not
                            // checked, so the success dialog shows whatever the outcome.
                            showFeedbackSuccessDialog = true
                        } else {
                            // On this path the event is recorded before the feedback is submitted.
                            viewModel.trackEventWithParams(eventName = "Feedback_EOC_Submit")
                            viewModel.submitFeedback(text)
                            // When no paywall is due, the view model decides the next screen using
                            // the composable's context.
                            if (!viewModel.showPaywall()) {
                                viewModel.launchCardOrGoToMainScreen(context = context)
                            } else {
                                context.startActivity(SubscriptionScreenActivity.getIntent(context))
                                // Finishing after starting the subscription screen keeps this form
                                // out of the back stack.
                                activity.finish()
                            }
                        }
                    }
                },
                buttonColor = SolidColor(colorResource(R.color.imprint_green))
            )
        }

        // Dismissing the success dialog closes the screen
        if (showFeedbackSuccessDialog) {
            Dialog(onDismissRequest = { activity.finish() }) {
                // true is the only argument passed, and no other caller of this dialog appears on
                // this screen.
                InAppReviewSuccessOrFailureDialog(true)
            }
        }
    }
}
