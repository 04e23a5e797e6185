/*
 * Builds a full-screen Compose layout that asks the user to turn on push notifications. It shows
 * artwork at the top, a bold heading and a theme-coloured explanatory line below it, and a row of
 * skip and enable buttons pinned to the bottom. A ConstraintLayout chains the image, heading and
 * text, each one to the element above, so moving one shifts those below it. Button taps go
 * straight to the caller's callbacks, and the two private functions render the screen in the app
 * theme with empty callbacks.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall.successfulPurchase

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.ClickAnimationOverlay
import app.ui.theme.LucidTheme
import app.ui.theme.AppColors
import app.ui.theme.AppFonts.gotham

@Composable
fun AllowPushNotifications(requestPermission: () -> Unit, onSkip: () -> Unit, onEnable: () -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.backgroundColor)
    ) {
        val currentContext = LocalContext.current
        // Each of the four references must be bound by exactly one constrainAs call below;
        // textRef1 links to imageRef and textRef2 links to textRef1.
        val (imageRef, textRef1, textRef2, notificationRow) = createRefs()

        val painterResource = painterResource(id = R.drawable.turn_on_push_art)

        // Symmetric 72.dp margins with fillToConstraints make the image as wide as the parent
        // minus 144.dp; FillWidth then scales its height to keep the aspect ratio.
        val nowIsAlmostLabelModifier = Modifier.constrainAs(imageRef) {
            top.linkTo(parent.top, 40.dp)
            start.linkTo(parent.start, 72.dp)
            end.linkTo(parent.end, 72.dp)
            width = Dimension.fillToConstraints
        }

        Image(
            painter = painterResource,
            contentDescription = "Art",
            modifier = nowIsAlmostLabelModifier,
            contentScale = ContentScale.FillWidth
        )

        // first text
        val turnOnPushNotifications = stringResource(R.string.turn_on_push_notifications)

        // No width dimension is set, so the heading wraps its content and is centred between the
        // 42.dp margins rather than stretched.
        val allowNotificationsLabelModifier = Modifier.constrainAs(textRef1) {
            top.linkTo(imageRef.bottom, 40.dp)
            start.linkTo(parent.start, 42.dp)
            end.linkTo(parent.end, 42.dp)
        }

        Text(
            text = turnOnPushNotifications,
            modifier = allowNotificationsLabelModifier,
            color = AppColors.primaryTextColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = gotham,
            textAlign = TextAlign.Center
        )

        // second text
        val getNotifiedPushNotifications = stringResource(R.string.get_notified)

        // Unlike the heading, this text stretches across the space between the 38.dp margins, so
        // longer strings wrap onto more lines, each centred.
        val getNotifiedLabelModifier = Modifier.constrainAs(textRef2) {
            top.linkTo(textRef1.bottom, 16.dp)
            start.linkTo(parent.start, 38.dp)
            end.linkTo(parent.end, 38.dp)
            width = Dimension.fillToConstraints
        }

        // The colour is resolved at composition time from the system theme: gray_t1 in dark mode
        // and dark_gray otherwise.
        Text(
            text = getNotifiedPushNotifications,
            modifier = getNotifiedLabelModifier,
            color = colorResource(
                id = if (isSystemInDarkTheme()) R.color.gray_t1 else R.color.dark_gray
            ),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = gotham,
            textAlign = TextAlign.Center
        )

        // notification and skip button
        val miscField = Arrangement.spacedBy(34.dp)
        // Only the bottom and side anchors are set, so the row's position does not depend on the
        // texts above it.
        val allowAndSkipNotificationsModifiers = Modifier
            .height(50.dp)
            .constrainAs(notificationRow) {
                start.linkTo(parent.start, 24.dp)
                end.linkTo(parent.end, 24.dp)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            }

        Row(
            modifier = allowAndSkipNotificationsModifiers,
            horizontalArrangement = miscField,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights 1 and 1.2 split the width left after the 34.dp gap; with 332.dp available,
            // 298.dp is shared as about 135.5.dp for skip and 162.5.dp for enable.
            ClickAnimationOverlay(
                modifier = Modifier.weight(1f),
                key = "Skip push",
                onClick = { onSkip() },
                content = SuccessfulPurchaseLambdas.skipButtonContent
            )
            ClickAnimationOverlay(
                modifier = Modifier
                    .weight(1.2f)
                    .height(50.dp),
                key = "Enable",
                onClick = { onEnable() },
                content = SuccessfulPurchaseLambdas.enableButtonContent
            )
        }
    }
}

/**
 * Renders the screen inside LucidTheme with empty callbacks, so taps do nothing.
 */
@Composable
private fun PushNotificationScreenPreview() {
    LucidTheme {
        AllowPushNotifications(requestPermission = {}, onSkip = {}, onEnable = {})
    }
}

/**
 * Same body as the other preview; only the function name differs.
 */
@Composable
private fun PushNotificationScreenPreviewSmall() {
    LucidTheme {
        AllowPushNotifications(requestPermission = {}, onSkip = {}, onEnable = {})
    }
}
