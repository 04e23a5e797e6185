/*
 * Shows the onboarding step that asks the user to turn on notifications. On first display it logs
 * two analytics events, then shows a graphic and two centered texts above the controls. The
 * "Enable Notifications" button disables itself and logs the answer and prompt events. It then
 * passes the permission launcher, read from the view model's state flow, to the view model's
 * notification utilities. The "Not now" text hands its click to
 * OnboardingNotificationsNotNowAction, which is the only path here that calls nextPage.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import com.brisazo.lucid.util.getNonScaledSp
import app.ui.theme.AppFonts.gotham

@Composable
fun OnboardingNotifications(viewModel: OnboardingFreemiumViewModel) {
    // The context is read here during composition because composition locals cannot be read inside
    // the click lambda, which runs outside composition.
    val context = LocalContext.current
    // collectAsState recomposes the screen when the view model publishes a new launcher, so the
    // click lambda sees the latest value.
    val requestPermissionLauncher by viewModel.requestPermissionLauncher.collectAsState()

    // With a constant key this effect runs once when the screen enters composition, not on
    // recomposition; it runs again only if the screen leaves and re-enters.
    LaunchedEffect("") {
        viewModel.track("NotificationPrePrompt_Start")
        viewModel.track("Goals_OnboardingGoalNotificationScreen_Seen")
    }

    Column(modifier = Modifier.fillMaxSize().padding(top = 40.dp)) {
        // weight(1f) gives this column all height left after the button and "Not now" text, so the
        // centered content sits between the top padding and the bottom controls.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.onboarding_notification_graphic),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().padding(bottom = 60.dp)
            )
            Text(
                text = "Reach your daily goal with reminders",
                modifier = Modifier.padding(start = 40.dp, end = 40.dp).fillMaxWidth(),
                fontSize = 24.getNonScaledSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = gotham,
                textAlign = TextAlign.Center
            )
            Text(
                text = "Turn on notifications to keep yourself motivated and stay on track.",
                modifier = Modifier.padding(start = 40.dp, top = 12.dp, end = 40.dp).fillMaxWidth(),
                fontSize = 20.getNonScaledSp(),
                fontFamily = gotham,
                textAlign = TextAlign.Center,
                lineHeight = 28.getNonScaledSp()
            )
        }

        // Disabled after the first tap so the permission request is made only once
        var isButtonEnabled by remember { mutableStateOf(true) }
        ContinueButton(
            {
                // The flag is set first so later taps are ignored once recomposition disables the
                // button; being remembered, it resets only if the screen leaves composition.
                isButtonEnabled = false
                // The screen's trackingName and screenText label the submitted answer, recorded
                // with the value "viewed".
                val screen = OnboardingScreen.GOALS_NOTIFICATIONS_2
                viewModel.trackSubmitAnswer(screen.trackingName, screen.screenText, "viewed")
                viewModel.track("Goals_OnboardingGoalNotificationScreen_Enable")
                viewModel.track("NotificationPrompt_Start")
                // The launcher must already be non-null at tap time, since !! throws otherwise;
                // unlike the Not now path, this click does not call nextPage.
                viewModel.notificationUtils.requestPermission(requestPermissionLauncher!!, context)
            },
            Modifier.padding(bottom = 16.dp).padding(horizontal = 24.dp),
            "Enable Notifications",
            enabled = isButtonEnabled
        )

        Text(
            text = "Not now",
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 40.dp)
                .composed {
                    // Clickable without a ripple indication
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = OnboardingNotificationsNotNowAction(viewModel)
                    )
                },
            color = colorResource(R.color.imprint_green),
            fontSize = 14.getNonScaledSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = gotham,
            textAlign = TextAlign.Center
        )
    }
}
