/*
 * Shows a full-screen end-of-course screen that sends the user back into the course map or out to
 * the main screen. The activity logs appear and disappear events in onStart and onStop. The
 * composable logs which of the two actions was tapped, using the injected analytics manager. The
 * Continue button calls MainActivity.launchWithMap. Both the back gesture and the explore link
 * call MainActivity.launchMainAndClearStack.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.R
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.util.getNonScaledSp
import com.brisazo.lucid.ui.components.ModelImage
import javax.inject.Inject
import app.ui.theme.AppFonts
import app.ui.theme.SubscriptionTexts

class KeepLearning : Hilt_KeepLearningBaseActivity() {
    /**
     * Filled by dependency injection; because it is lateinit, reading it before that happens
     * throws instead of returning null.
     */
    @Inject
    lateinit var mixpanelAnalyticsManager: MixpanelAnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Replaces the default back behaviour: instead of returning to the previous screen, back
        // opens the main activity with the back stack cleared.
        onBackPressedDispatcher.addCallback(this) {
            MainActivity.launchMainAndClearStack(this@KeepLearning)
        }

        setContent {
            Text("Hello")
            MapBoardingKeepLearning(
                mixpanelAnalyticsManager = mixpanelAnalyticsManager
            )
        }
    }

    /**
     * onStart and onStop run each time the screen becomes visible or hidden, so leaving for the
     * background and returning logs a new appear/disappear pair.
     */
    override fun onStart() {
        super.onStart()
        mixpanelAnalyticsManager.track("KeepLearningEOC_Appear")
    }

    override fun onStop() {
        super.onStop()
        mixpanelAnalyticsManager.track("KeepLearningEOC_Disappear")
    }

    /**
     * Stacks the artwork at the top, the centred headline block, and the two actions pinned to the
     * bottom, all over a solid green background.
     */
    @Composable
    fun MapBoardingKeepLearning(
        mixpanelAnalyticsManager: MixpanelAnalyticsManager
    ) {
        // Read during composition because the click lambdas below run outside it, where
        // LocalContext cannot be accessed.
        val context = LocalContext.current

        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.imprint_green))
        ) {
            ModelImage(
                R.drawable.mapboarding_art,
                Modifier.fillMaxWidth(),
                null
            )

            // Centred in the full-size Box on its own, independent of the artwork's height, with
            // 40dp of side padding.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 40.dp)
            ) {
                Text(
                    text = "Keep learning!",
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .fillMaxWidth(),
                    color = colorResource(id = R.color.white_m),
                    fontSize = 32.getNonScaledSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.gotham,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = "Continue with this course or try something new.",
                    color = colorResource(id = R.color.white_m),
                    fontSize = 32.getNonScaledSp(),
                    fontFamily = AppFonts.gotham,
                    textAlign = TextAlign.Center,
                )
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(bottom = 40.dp)
                    .align(Alignment.BottomCenter)
            ) {
                // Survives recomposition but not a configuration change, because it uses remember
                // rather than rememberSaveable.
                var continueEnabled by remember {
                    mutableStateOf(true)
                }

                // Disables itself before logging and launching, so a quick second tap cannot log
                // the event twice or start the map twice. The disabled text colour matches the
                // normal white, so the change is not visible.
                ContinueButton(
                    onClick = {
                        continueEnabled = false
                        mixpanelAnalyticsManager.track("KeepLearningEOC_Continue")
                        MainActivity.launchWithMap(context)
                    },
                    modifier = Modifier.padding(horizontal = 24.dp),
                    text = "Continue",
                    backgroundBrush = SolidColor(colorResource(id = R.color.imprint_black)),
                    disabledTextColor = colorResource(id = R.color.white_m),
                    enabled = continueEnabled
                )

                // Padding comes after the clickable modifier in the chain, so the 16dp gap above
                // the text is also part of the tap area.
                Text(
                    text = SubscriptionTexts.exploreImprint,
                    color = colorResource(id = R.color.white_m),
                    fontSize = 14.getNonScaledSp(),
                    fontFamily = AppFonts.gotham,
                    modifier = Modifier
                        // Clickable without ripple indication
                        .composed {
                            // composed supplies a composition scope so the interaction source can
                            // be remembered inside a modifier chain.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                mixpanelAnalyticsManager.track("KeepLearningEOC_ExploreImprint")
                                MainActivity.launchMainAndClearStack(context)
                            }
                        }
                        .padding(top = 16.dp)
                )
            }
        }
    }
}
