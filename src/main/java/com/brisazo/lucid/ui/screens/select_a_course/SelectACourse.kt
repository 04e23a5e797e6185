/*
 * Hosts the course selection screen as a Hilt-injected activity. onCreate gives the Compose screen
 * this activity's view model and two callbacks: back presses go to the dispatcher, and Continue
 * finishes the activity. Each onStart and onStop sends an appear or disappear event, so returning
 * from the background logs a new pair.
 */
package com.brisazo.lucid.ui.screens.select_a_course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.util.ImprintPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectACourse : SelectACourseHiltActivity() {

    /**
     * The viewModels delegate scopes this to the activity, so it outlives configuration changes
     * such as rotation.
     */
    private val viewModel: SelectACourseViewModel by viewModels<SelectACourseViewModel>()

    @Inject
    lateinit var mixpanelAnalyticsManager: MixpanelAnalyticsManager
    @Inject
    lateinit var sharedPref: ImprintPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SelectACourseScreen(
                onBackPress = { onBackPressedDispatcher.onBackPressed() },
                viewModel = viewModel,
                onContinueClick = {
                    finish()
                }
            )
        }
    }

    override fun onStart() {
        super.onStart()
        mixpanelAnalyticsManager.track("SelectACourse_Appear")

    }

    override fun onStop() {
        super.onStop()
        mixpanelAnalyticsManager.track("SelectACourse_Disappear")
    }

    companion object {
        /**
         * Opens this activity from any caller with a plain explicit intent, carrying no extras and
         * no start options.
         */
        fun launch (
            context: Context
        ) {
            val intent = Intent(context, SelectACourse::class.java)
            ContextCompat.startActivity(context, intent, null)
        }
    }

}
