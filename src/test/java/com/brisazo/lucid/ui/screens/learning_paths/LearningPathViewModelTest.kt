/*
 * Checks that LearningPathViewModel, loaded with path "1" from LearningPaths, shows that path's
 * title and its first unit's books in order, with START on the first book. It also checks that
 * choosing the path for the home screen stores "1" in shared preferences. Every book of the path
 * is inserted into BookGraph beforehand so each unit's ids resolve to nodes; BookGraph supplies
 * the repositories and BookGraphRest the user repository.
 */
package com.brisazo.lucid.ui.screens.learning_paths

import android.app.Application
import app.content.ContentNodeEntity
import app.learningpath.LearningPaths
import com.brisazo.lucid.ui.screens.BookGraph
import com.brisazo.lucid.ui.screens.BookGraphRest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LearningPathViewModelTest {
    private val graph = BookGraph()
    private val rest = BookGraphRest(graph)

    @Test
    fun pathListsItsUnitsAndPickingItSetsTheHomePath() {
        val path = LearningPaths.learningPaths.first { it.id == "1" }
        val books = path.units.flatMap { it.contentIds }
        graph.insert(*books.map { ContentNodeEntity(nodeId = it, title = "Book $it", topLevelBookId = it) }.toTypedArray())
        val viewModel = with(graph) { LearningPathViewModel(contentNodeRepository(), progressPointsRepository, sharedPref, mixpanel, rest.userRepository) }
        viewModel.loadLearningPath("1")

        // Polls until learningPath holds a non-null value, which the load sets asynchronously.
        val state = graph.await({ viewModel.learningPath.value }) { it != null }!!
        assertEquals(path.title, state.title)
        assertEquals(path.units[0].contentIds, state.unit1!!.map { it.nodeId })
        assertEquals(LearningPathViewModel.ButtonState.START, state.unit1!!.first().buttonState)

        viewModel.setHomeScreenLearningPath("1")
        assertEquals("1", graph.sharedPref.lastReadLearningPath)
    }
}
