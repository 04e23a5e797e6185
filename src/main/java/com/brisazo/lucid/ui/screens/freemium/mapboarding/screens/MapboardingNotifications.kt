/*
 * Draws the notification page of mapboarding: a heading, a Lottie animation filling the middle,
 * and two buttons. Each button records the user's answer before the page can leave. The composable
 * keeps only a buttonEnabled flag. The permission launcher, the notification check, goal
 * reminders, page changes and tracking all go through the view model.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingScreen
import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel
import com.brisazo.lucid.ui.screens.freemium.onboarding.components.ContinueButton
import com.brisazo.lucid.util.getNonScaledSp
import app.ui.theme.AppFonts
import androidx.compose.ui.graphics.SolidColor

/**
 * Asks for notifications. With access already granted the goal reminders are turned on and the
 * page moves on; otherwise the system prompt is shown, and its result (Mapboarding.registerPermissions)
 * moves on.
 */
@Composable
fun MapboardingNotifications(viewModel: MapboardingViewModel) {
    // The context is needed both to read the OS notification state and to start the permission
    // request.
    val context = LocalContext.current
    // The composition loads from a raw resource and is null until ready.
    // animateLottieCompositionAsState then plays it once with the library's default iterations.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.maps_notification_1))
    val progress by animateLottieCompositionAsState(composition)
    // One flag is shared by both buttons, so the first tap on either disables both and only one
    // answer is tracked. Nothing here sets it back to true.
    var buttonEnabled by remember { mutableStateOf(true) }
    Column(modifier = Modifier.fillMaxSize()) {
        Text(
            text = MapboardingScreen.NOTIFICATION.screenText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 40.dp, top = 40.dp, end = 40.dp),
            color = colorResource(R.color.imprint_black),
            fontSize = 24.getNonScaledSp(),
            fontFamily = AppFonts.gotham
        )
        // weight(1f) gives the animation all the height between the heading and the buttons.
        Box(modifier = Modifier.weight(1f)) {
            // progress is passed as a lambda, so each animation frame is read at draw time rather
            // than recomposing this whole column.
            LottieAnimation(composition = composition, progress = { progress }, modifier = Modifier.fillMaxSize())
        }
        ContinueButton(
            onClick = {
                buttonEnabled = false
                viewModel.trackSubmitAnswer(
                    MapboardingScreen.NOTIFICATION.trackingName,
                    MapboardingScreen.NOTIFICATION.screenText,
                    "allow"
                )
                val launcher = viewModel.requestPermissionLauncher.value
                if (viewModel.notificationUtils.areNotificationsEnabled(context) || launcher == null) {
                    // This branch runs either when access is already granted or when no launcher
                    // has been registered. In both cases goal reminders are turned on and the page
                    // advances without a prompt, even if notifications are still off.
                    viewModel.enableGoalNotifications()
                    viewModel.nextPage()
                } else {
                    // The page does not advance here, and both buttons stay disabled while the
                    // system prompt is open.
                    viewModel.notificationUtils.requestPermission(launcher, context)
                }
            },
            modifier = Modifier
                .padding(horizontal = 24.dp),
            text = "Allow notifications",
            enabled = buttonEnabled
        )
        // "Not now" records not_now and advances without turning on reminders or touching any
        // notification setting.
        ContinueButton(
            onClick = {
                buttonEnabled = false
                viewModel.trackSubmitAnswer(
                    MapboardingScreen.NOTIFICATION.trackingName,
                    MapboardingScreen.NOTIFICATION.screenText,
                    "not_now"
                )
                viewModel.nextPage()
            },
            modifier = Modifier
                .navigationBarsPadding()
                .padding(top = 8.dp, bottom = 52.dp)
                .padding(horizontal = 24.dp),
            text = "Not now",
            backgroundBrush = SolidColor(Color.Transparent),
            textColor = colorResource(R.color.slate_s),
            enabled = buttonEnabled
        )
    }
}
