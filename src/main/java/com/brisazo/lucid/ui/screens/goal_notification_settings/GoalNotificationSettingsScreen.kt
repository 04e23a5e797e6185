/*
 * Draws a full-screen settings page with a top bar, one labelled switch for goal notifications,
 * and a description line below it. The switch only mirrors notificationsEnabled. Flipping it calls
 * turnOnNotifications or turnOffNotifications and leaves the caller to update that flag, so the
 * switch keeps its old position until the screen recomposes with the new value. isDarkMode picks
 * both the background and the text colours.
 */
package com.brisazo.lucid.ui.screens.goal_notification_settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brisazo.lucid.R
import com.brisazo.lucid.ui.components.TopBar
import app.ui.theme.AppFonts.gotham

@Composable
fun GoalNotificationSettingsScreen(
    notificationsEnabled: Boolean,
    onBackClicked: () -> Unit,
    turnOnNotifications: () -> Unit,
    turnOffNotifications: () -> Unit,
    isDarkMode: Boolean,
) {
    // Shared by the label and the description so both change colour together: white_m on dark,
    // slate_t1 on light.
    val textColor = if (isDarkMode) colorResource(R.color.white_m) else colorResource(R.color.slate_t1)
    // systemBarsPadding comes after background, so the colour fills behind the system bars while
    // the content is inset inside them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (isDarkMode) colorResource(R.color.dark_mode_bg) else colorResource(R.color.white_m))
            .systemBarsPadding(),
    ) {
        TopBar(
            title = stringResource(R.string.goal_notification_settings_title),
            onBackPress = onBackClicked,
            darkMode = isDarkMode,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the label all the width the switch leaves, which pushes the switch
            // to the end of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.goal_notification_settings_toggle),
                color = textColor,
                fontSize = 16.sp,
                fontFamily = gotham,
                fontWeight = FontWeight.Medium,
            )
            // checked is the requested new state. For example, tapping a switch that is off passes
            // true and calls turnOnNotifications.
            Switch(
                checked = notificationsEnabled,
                onCheckedChange = { checked -> if (checked) turnOnNotifications() else turnOffNotifications() },
                colors = SwitchDefaults.colors(checkedTrackColor = colorResource(R.color.imprint_green)),
            )
        }
        Text(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = stringResource(R.string.goal_notification_settings_description),
            color = textColor,
            fontSize = 14.sp,
            fontFamily = gotham,
        )
    }
}
