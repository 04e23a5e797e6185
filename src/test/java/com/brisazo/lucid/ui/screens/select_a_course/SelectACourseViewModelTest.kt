/*
 * Checks that choosing a course in SelectACourseViewModel and then continuing writes the course's
 * node id into preferences twice, once as the course being read and once as the last map read, and
 * marks the select-a-course screen as shown. BookGraph supplies both the preferences and the
 * analytics object the view model is built with.
 */
package com.brisazo.lucid.ui.screens.select_a_course

import android.app.Application
import com.brisazo.lucid.ui.screens.BookGraph
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingRecommendation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectACourseViewModelTest {
    private val graph = BookGraph()

    @Test
    fun continueStoresThePickedCourse() {
        val course = OnboardingRecommendation("-NVpoVvj5wOL10pwgKhQ", "Essential Philosophy", "John Kaag", 0, emptyList(), isMap = true)
        val viewModel = SelectACourseViewModel(graph.sharedPref, graph.mixpanel)
        viewModel.selectCourse(course)
        // The assertions below run only after onContinueClick, so the test checks what continuing
        // stores, not what selectCourse stores on its own.
        viewModel.onContinueClick()

        assertEquals(course.nodeId, graph.sharedPref.currentlyReadingNodeId)
        // The course is built with isMap = true, and the test expects its id in the map slot as
        // well as the reading slot.
        assertEquals(course.nodeId, graph.sharedPref.lastReadMapNodeId)
        assertEquals(true, graph.sharedPref.hasShownSelectACourse)
    }
}
