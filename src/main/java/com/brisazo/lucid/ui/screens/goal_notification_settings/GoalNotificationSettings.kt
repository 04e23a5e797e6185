/*
 * Hosts the goal notification settings screen in an activity and wires its switches to the view
 * model, the stored preference and the system notification permission. The screen's on/off state
 * comes from the view model's notificationsEnabled flow. Turning the switch on records an event,
 * turns goal notifications on and, if system notifications are off, also asks for the permission.
 * The permission callback then sets the stored preference and goal notifications from the system
 * state. Turning it off records an event and turns goal notifications off.
 */
package com.brisazo.lucid.ui.screens.goal_notification_settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brisazo.lucid.util.ImprintPreferences
import com.brisazo.lucid.util.NotificationPermissionHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GoalNotificationSettings : GoalNotificationSettingsBaseActivity() {

    @Inject
    lateinit var notificationUtils: NotificationPermissionHelper

    @Inject
    lateinit var sharedPref: ImprintPreferences

    private val viewModel: GoalNotificationSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Sync the stored preference and goal notifications with the permission result
        val requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            // The callback ignores the granted flag it receives and checks the system state again,
            // so the stored preference always matches what the system allows after the dialog
            // closes.
            if(notificationUtils.areNotificationsEnabled(this)) {
                sharedPref.setAllowNotifications(true)
                viewModel.turnOnGoalNotifications()
            } else {
                sharedPref.setAllowNotifications(false)
                viewModel.turnOffGoalNotifications()
            }
        }

        setContent {
            // Collection pauses while the activity is below STARTED, so the switch picks up
            // changes again on return.
            val notificationsEnabled = viewModel.notificationsEnabled.collectAsStateWithLifecycle().value
            val isDarkMode = isSystemInDarkTheme()

            val onBackClicked = remember(this) {{
                onBackPressedDispatcher.onBackPressed()
            }}

            // Keyed on the launcher so the click handler always uses the launcher registered in
            // this onCreate.
            val onNotificationsEnabled = remember(this, requestPermissionLauncher) {{
                viewModel.trackGoalNotificationsEnabled()

                if(notificationUtils.areNotificationsEnabled(this)) {
                    viewModel.turnOnGoalNotifications()
                }
                else {
                    notificationUtils.requestPermission(requestPermissionLauncher, this)
                    // Goal notifications turn on before the user answers; if permission is denied,
                    // the launcher callback turns them off again.
                    viewModel.turnOnGoalNotifications()
                }
            }}

            val onNotificationsDisabled = remember(this) {{
                viewModel.trackGoalNotificationsDisabled()
                viewModel.turnOffGoalNotifications()
            }}

            GoalNotificationSettingsScreen(
                notificationsEnabled = notificationsEnabled,
                onBackClicked = onBackClicked,
                turnOnNotifications = onNotificationsEnabled,
                turnOffNotifications = onNotificationsDisabled,
                isDarkMode = isDarkMode
            )
        }
    }

    companion object {
        /**
         * Starts the screen from any context the caller supplies.
         */
        fun launch(context: Context) {
            val intent = Intent(context, GoalNotificationSettings::class.java)
            context.startActivity(intent)
        }
    }

}
