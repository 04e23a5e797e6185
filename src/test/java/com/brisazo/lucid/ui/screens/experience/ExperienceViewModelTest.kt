/*
 * Checks the experience points that ExperienceViewModel lists for a chapter just finished. A book
 * and one chapter are put in a BookGraph, an entry is saved through the experience repository that
 * BookGraphRest builds on that graph, and the view model's loaded state is compared label by
 * label.
 */
package com.brisazo.lucid.ui.screens.experience

import android.app.Application
import com.brisazo.lucid.ui.screens.BookGraph
import com.brisazo.lucid.ui.screens.BookGraphRest
import com.brisazo.lucid.ui.screens.BookGraphRest.Companion.BOOK
import com.brisazo.lucid.ui.screens.BookGraphRest.Companion.CH1
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExperienceViewModelTest {
    private val graph = BookGraph()
    private val rest = BookGraphRest(graph)

    @Test
    fun xpEarnedByTheChapterJustFinished() {
        graph.insert(BookGraphRest.book(), BookGraphRest.chapter(CH1, 0))
        runBlocking {
            // With 3 correct answers the list is expected to show 30 points, i.e. 10 per answer.
            // isFirstChapter and the finished chapter are each expected to add 25.
            rest.experienceRepository.saveNewEntry(
                correctAnswerPoints = 3, isFirstChapter = true, completeUnit = false, bookId = BOOK,
                unitId = BOOK, chapterId = CH1, isSpeedReader = true, chaptersCompletedToday = 1
            )
        }
        val viewModel = with(graph) {
            ExperienceViewModel(rest.experienceRepository, mixpanel, contentNodeRepository(), teachMapRepository, rest.bookCategoryLogo(), context)
        }
        viewModel.load(CH1)

        // Waits until load has published a non-null state; the !! then only unwraps the value
        // already checked.
        val state = graph.await({ viewModel.uiState.value }) { it != null }!!
        // Keyed by label; if a label occurred twice, only its last amount would remain.
        val xp = state.experienceList.associate { it.name to it.amount }
        assertEquals(25.0, xp["FIRST CHAPTER"])
        assertEquals(30.0, xp["CORRECT ANSWERS"])
        assertEquals(25.0, xp["LESSON COMPLETED"])
        assertEquals(false, state.isUnitComplete)
    }
}
