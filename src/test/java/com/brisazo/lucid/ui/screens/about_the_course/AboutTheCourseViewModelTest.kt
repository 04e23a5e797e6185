/*
 * Checks that AboutTheCourseViewModel, built from a BookGraph and a BookGraphRest, loads a book's
 * author, about text, stored progress and buy-the-book URL into aboutTheCourseState.
 */
package com.brisazo.lucid.ui.screens.about_the_course

import android.app.Application
import com.brisazo.lucid.ui.screens.BookGraph
import com.brisazo.lucid.ui.screens.BookGraphRest
import com.brisazo.lucid.ui.screens.BookGraphRest.Companion.BOOK
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import progress.ProgressValue

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AboutTheCourseViewModelTest {
    private val graph = BookGraph()
    private val rest = BookGraphRest(graph)

    @Test
    fun descriptionAuthorAndPercentComplete() {
        // The copied URL replaces the default book's URL, so the last assertion shows the state
        // reads this inserted row.
        graph.insert(BookGraphRest.book().copy(amazonUrl = "https://shop.example/focused-mind"))
        // Progress is stored before the view model exists, so load must read it from the
        // repository. A stored 0.25 must come back as state.progress 0.25, with zero tolerance.
        runBlocking { graph.progressPointsRepository.updateProgressIfPossible(BOOK, ProgressValue(0.25)) }
        val viewModel = with(graph) {
            AboutTheCourseViewModel(
                contentNodeRepository(), progressPointsRepository, sharedPref, rest.userRepository, rest.paywallHelper,
                rest.streakRepository, rest.experienceRepository, rest.savedBooksRepository
            )
        }
        viewModel.load(BOOK)

        // load completes asynchronously here, so the test waits for the first non-null state
        // instead of reading it at once.
        val state = graph.await({ viewModel.aboutTheCourseState.value }) { it != null }!!
        assertEquals("A. Author", state.author)
        assertEquals("About", state.aboutTheBook)
        assertEquals(0.25, state.progress, 0.0)
        assertEquals("https://shop.example/focused-mind", state.buyTheBookUrl)
    }
}
