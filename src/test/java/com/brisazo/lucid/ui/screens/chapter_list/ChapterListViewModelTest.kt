/*
 * Tests ChapterListViewModel directly over a BookGraph rather than through an activity. Each test
 * inserts a book and chapters into the graph, builds the view model from the graph's and
 * BookGraphRest's members, and calls loadNode. graph.await then polls uiState until a predicate
 * holds. Runs under Robolectric with a plain Application.
 */
package com.brisazo.lucid.ui.screens.chapter_list

import android.app.Application
import com.brisazo.lucid.ui.screens.BookGraph
import com.brisazo.lucid.ui.screens.BookGraphRest
import com.brisazo.lucid.ui.screens.BookGraphRest.Companion.BOOK
import com.brisazo.lucid.ui.screens.BookGraphRest.Companion.CH1
import com.brisazo.lucid.ui.screens.BookGraphRest.Companion.CH2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import progress.ProgressValue

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChapterListViewModelTest {
    private val graph = BookGraph()
    /**
     * Built over graph, so the view model below draws repositories from both objects.
     */
    private val rest = BookGraphRest(graph)
    private fun viewModel() = with(graph) {
        // Builds a fresh view model on each call, wired from graph's own members inside with plus
        // rest's repositories and helpers.
        ChapterListViewModel(rest.contentRepository, rest.savedBooksRepository, rest.userRepository, progressPointsRepository, appScope, mixpanel, rest.abTestManager, rest.paywallHelper)
    }

    @Test
    fun chaptersWithProgressAndTheChapterToContinue() {
        graph.insert(BookGraphRest.book(), BookGraphRest.chapter(CH1, 0), BookGraphRest.chapter(CH2, 1))
        // CH1 is marked fully read (1.0) before any view model exists, so the first load already
        // sees that progress.
        runBlocking { graph.progressPointsRepository.updateProgressIfPossible(CH1, ProgressValue(1.0)) }
        val viewModel = viewModel()
        viewModel.loadNode(BOOK)

        // Polls until both chapters and the continue state are present; with CH1 at 1.0 and CH2 at
        // 0.0, one chapter remains.
        val state = graph.await({ viewModel.uiState.value }) { it.chapters.size == 2 && it.continueButtonState != null }
        assertEquals(listOf(1.0, 0.0), state.chapters.map { it.progress.value })
        assertEquals(1, state.chaptersRemaining)
        // Unpaid: the continue button goes to the first unfinished chapter through the paywall.
        assertEquals(ChapterListViewModel.ContinueButtonState("Continue", CH2, true), state.continueButtonState)
    }

    @Test
    fun saveThenUnsaveTheBook() {
        graph.insert(BookGraphRest.book(), BookGraphRest.chapter(CH1, 0))
        val viewModel = viewModel()
        viewModel.loadNode(BOOK)

        viewModel.saveBook()
        // Returns only once isSaved reads true, so the delete is never sent before the save has
        // shown up.
        graph.await({ viewModel.uiState.value.isSaved }) { it }
        viewModel.deleteSavedBook()
        graph.await({ viewModel.uiState.value.isSaved }) { !it }
    }
}
