/*
 * Holds the course a user picks and, on continue, stores it as both the current and last-read
 * reading position, marks the selection screen as shown and logs the choice to analytics. The pick
 * lives in a state flow that starts as null, so selectCourse must run before onContinueClick for
 * any node id to be saved.
 */
package com.brisazo.lucid.ui.screens.select_a_course

import androidx.lifecycle.ViewModel
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingRecommendation
import com.brisazo.lucid.util.ImprintPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SelectACourseViewModel(
    private val sharedPref: ImprintPreferences,
    private val mixpanelAnalyticsManager: MixpanelAnalyticsManager
) : ViewModel() {

    private val _selectedCourse = MutableStateFlow<OnboardingRecommendation?>(null)
    val selectedCourse: StateFlow<OnboardingRecommendation?> = _selectedCourse

    fun selectCourse(course: OnboardingRecommendation) {
        _selectedCourse.value = course
    }

    fun onContinueClick() {
        // With no selection or a null nodeId, both position writes are skipped, yet the shown flag
        // is still set and the event still fires.
        _selectedCourse.value?.nodeId?.let { nodeId ->
            sharedPref.currentlyReadingNodeId = nodeId
        }
        _selectedCourse.value?.nodeId?.let { nodeId ->
            sharedPref.lastReadMapNodeId = nodeId
        }
        sharedPref.hasShownSelectACourse = true

        // In that case the event carries the literal "ERROR" as its selected_book_id.
        mixpanelAnalyticsManager.trackEventWithParams(
            "SelectACourse_Continue",
            mapOf("selected_book_id" to (_selectedCourse.value?.nodeId ?: "ERROR"))
        )
    }

}
