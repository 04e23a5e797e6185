package com.brisazo.lucid.ui.screens.home

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.brisazo.lucid.App
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.stubs.CdnServer
import com.brisazo.lucid.stubs.CloudFunctionsServer
import com.brisazo.lucid.ui.screens.category_view_all.CategoryViewAllActivity
import com.brisazo.lucid.ui.screens.category_view_all.CategoryViewAllViewModel
import com.brisazo.lucid.ui.screens.new_home.NewHomeViewModel
import com.brisazo.lucid.ui.screens.search.SearchScreenActivity
import com.brisazo.lucid.ui.screens.search.SearchViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home tabs' jobs from the start: App as the manifest declares it, MainActivity's tabs and the
 * Activities the tabs open, over the stand-in catalogue that App syncs into Room.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            CdnServer.start()
            CloudFunctionsServer.start()
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    private fun awaitUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not met")
    }

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun newHomeShowsTheDailyDashboard() {
        val viewModel = ViewModelProvider(main())[NewHomeViewModel::class.java]
        awaitUntil { viewModel.goalUIState.value.todaysGoalText.isNotEmpty() }
        assertTrue(viewModel.welcomeText.value.startsWith("Good "))
        assertTrue(viewModel.goalUIState.value.todaysGoalText.startsWith("Read "))
    }

    @Test
    fun homeBrowsesTheCatalogueCoursesByCategory() {
        val viewModel = ViewModelProvider(main())[HomeViewModel::class.java]
        awaitUntil { viewModel.courseScreenCategories.value.courseCategories.size == 2 }
        val mind = viewModel.courseScreenCategories.value.courseCategories.single { it.title == "Mind" }
        assertEquals(listOf("The Focused Mind"), mind.courses.map { it.title })
        assertEquals(listOf("Small Habits, Big Days"), mind.courseSubCategories!!.single().courses.map { it.title })
    }

    @Test
    fun searchFindsACatalogueCourseAndABlankQueryFindsNothing() {
        val activity = Robolectric.buildActivity(SearchScreenActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[SearchViewModel::class.java]
        viewModel.getSearchResults("   ")
        assertTrue(viewModel.courseSearchResults.value.isEmpty())
        awaitUntil {
            viewModel.getSearchResults("focused")
            viewModel.courseSearchResults.value.isNotEmpty()
        }
        assertEquals(listOf("The Focused Mind"), viewModel.courseSearchResults.value.map { it.title }.distinct())
    }

    @Test
    fun categoryViewAllListsTheCategoryAndSavesAndUnsavesABook() {
        val intent = Intent(app, CategoryViewAllActivity::class.java).putExtra("CATEGORY_ID", "stub-category-mind")
        val activity = Robolectric.buildActivity(CategoryViewAllActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[CategoryViewAllViewModel::class.java]
        awaitUntil { viewModel.getCourses().value.isNotEmpty() }
        val book = viewModel.getCourses().value.first().nodeId

        viewModel.saveBook(book)
        awaitUntil { viewModel.isSavedList().value.any { it.nodeId == book } }
        viewModel.deleteSavedBook(book)
        awaitUntil { viewModel.isSavedList().value.none { it.nodeId == book } }
    }
}
