/*
 * Shows the notification-time prompt as a Compose screen and tracks appear and disappear analytics
 * events over the activity's lifetime. A time chosen on the screen goes to the view model's submit
 * call, and closing finishes the activity. The analytics manager is used in onCreate, so Hilt must
 * inject it before then.
 */
package com.brisazo.lucid.ui.screens.course.maps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationPrompt : NotificationPromptBaseActivity() {

    companion object {
        /**
         * Starts the prompt with an intent that carries only the target class, with no extras or
         * launch options.
         */
        fun launch(context: Context) {
            val intent = Intent(context,NotificationPrompt::class.java)
            ContextCompat.startActivity(context, intent, null)
        }
    }

    @Inject
    lateinit var mixpanelAnalyticsManager: MixpanelAnalyticsManager

    /**
     * viewModels() scopes this to the activity, so it outlives configuration changes such as
     * rotation.
     */
    private val viewModel: NotificationTimeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mixpanelAnalyticsManager.track("MapsNotificationSetupViewEvent_Appear")
        setContent {
            NotificationPromptScreen(
                onUpdateNotificationTime = { notificationTime ->
                    viewModel.submitNotificationTime(notificationTime)
                },
                onClose = {
                    this.finish()
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mixpanelAnalyticsManager.track("MapsNotificationSetupViewEvent_Disappear")
    }
}
