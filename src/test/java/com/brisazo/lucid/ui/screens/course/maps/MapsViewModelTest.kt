/*
 * Tests MapsViewModel over the repositories of a LearningTestGraph. One test syncs the teach map
 * and records progress on its first lesson. The other writes a small map straight into the
 * database. In both, a view model is built from the graph's repositories, loadNode is called with
 * a map id, and the test waits on graph.await until mapUiState is no longer null before reading
 * it, because the load finishes later.
 */
package com.brisazo.lucid.ui.screens.course.maps

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.content.ContentNodeEntity
import com.brisazo.lucid.ui.screens.LearningTestGraph
import com.brisazo.lucid.util.mapsContentId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import progress.ProgressValue

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapsViewModelTest {
    /**
     * JUnit builds a new test-class instance for each test method, so each test gets its own
     * graph.
     */
    private val graph = LearningTestGraph(ApplicationProvider.getApplicationContext())

    @Test
    fun theTeachMapShowsItsUnitsAndLessonsWithProgress() {
        // The sync comes first so that the lesson nodes asserted below exist when the map loads.
        graph.syncTeachMap()
        // A progress of 1.0 marks stub-lesson-1 as finished. It is written before the view model
        // exists, so the first load already sees it.
        runBlocking { graph.progressRepository.updateProgressIfPossible("stub-lesson-1", ProgressValue(1.0)) }
        val viewModel = with(graph) {
            MapsViewModel(
                contentNodeRepository, progressRepository, sharedPref, userRepository, paywallHelper, streakRepository,
                experienceRepository, savedBooksRepository, teachMapRepository, bookCategoryLogo(),
            )
        }

        viewModel.loadNode(MAP_ID)
        // mapUiState stays null until loadNode's work publishes the map.
        graph.await { viewModel.mapUiState.value != null }
        val map = viewModel.mapUiState.value!!
        assertEquals("Thinking Clearly", map.title)
        // Two units with two chapters each; flatMap keeps unit order and then chapter order, which
        // gives stub-lesson-1 to stub-lesson-4.
        assertEquals(listOf(2, 2), map.mapUnits.map { it.chapters.size })
        val lessons = map.mapUnits.flatMap { it.chapters }
        assertEquals(listOf("stub-lesson-1", "stub-lesson-2", "stub-lesson-3", "stub-lesson-4"), lessons.map { it.nodeId })
        // The finished lesson is complete, the next one is up, the rest are locked.
        assertEquals(MapButtonState.Completed, MapButtonState.of(lessons[0].mapsBadgeState))
        // With lesson 1 finished, the lesson after it is expected to be next up.
        assertEquals("stub-lesson-2", map.nextUpChapter?.nodeId)
        // lessons[3] is stub-lesson-4; the state of stub-lesson-3 is not checked.
        assertEquals(MapButtonState.Locked, MapButtonState.of(lessons[3].mapsBadgeState))
    }

    @Test
    fun aMapWhoseUnitsHaveNoChaptersYetShowsWithItsNextMap() {
        runBlocking {
            // Three nodes: the map under mapsContentId, whose linkedContentId names -JobNextMap;
            // one unit under it with no chapters; and the linked map as its sibling. The map must
            // still load, with nextMap resolved from that link.
            graph.database.contentNodeDao().insertNodes(listOf(
                ContentNodeEntity(nodeId = "-JobMap", parentId = mapsContentId, title = "Job Map", linkedContentId = "-JobNextMap", topLevelBookId = "-JobMap"),
                ContentNodeEntity(nodeId = "-JobMapUnit1", parentId = "-JobMap", order = 0, title = "Unit 1", topLevelBookId = "-JobMap"),
                ContentNodeEntity(nodeId = "-JobNextMap", parentId = mapsContentId, title = "Next Map", topLevelBookId = "-JobNextMap"),
            ))
        }
        val viewModel = with(graph) {
            MapsViewModel(
                contentNodeRepository, progressRepository, sharedPref, userRepository, paywallHelper, streakRepository,
                experienceRepository, savedBooksRepository, teachMapRepository, bookCategoryLogo(),
            )
        }

        viewModel.loadNode("-JobMap")
        graph.await { viewModel.mapUiState.value != null }
        assertEquals("Next Map", viewModel.mapUiState.value!!.nextMap?.title)
    }

    private companion object {
        /**
         * The id of the map node whose title and lessons the first test expects after
         * syncTeachMap.
         */
        const val MAP_ID = "-NgdZlTnsl1JcwxfJKba"
    }
}
