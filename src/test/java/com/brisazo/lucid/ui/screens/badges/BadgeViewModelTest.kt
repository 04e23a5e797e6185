/*
 * Checks that completing a unit makes BadgeViewModel report that unit's badge when it is loaded
 * from a lesson inside the unit. The inserted tree is one map under mapsContentId with two ordered
 * units, each holding one lesson. Only unit1 has a badge image.
 */
package com.brisazo.lucid.ui.screens.badges

import android.app.Application
import app.content.ContentNodeEntity
import com.brisazo.lucid.ui.screens.BookGraph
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
class BadgeViewModelTest {
    private val graph = BookGraph()

    @Test
    fun completedUnitEarnsItsBadge() {
        graph.insert(
            ContentNodeEntity(nodeId = "map", parentId = mapsContentId, cover = "map.png", topLevelBookId = "map"),
            ContentNodeEntity(nodeId = "unit1", parentId = "map", order = 0, badgeImage = "unit1_badge.json", topLevelBookId = "map"),
            ContentNodeEntity(nodeId = "unit2", parentId = "map", order = 1, topLevelBookId = "map"),
            ContentNodeEntity(nodeId = "lesson1", parentId = "unit1", order = 0, topLevelBookId = "map"),
            ContentNodeEntity(nodeId = "lesson2", parentId = "unit2", order = 0, topLevelBookId = "map"),
        )
        // Only unit1 is marked complete, with ProgressValue 1.0. No progress is stored for unit2.
        runBlocking { graph.progressPointsRepository.updateProgressIfPossible("unit1", ProgressValue(1.0)) }
        val viewModel = with(graph) { BadgeViewModel(contentNodeRepository(), progressPointsRepository, mixpanel, teachMapRepository) }
        // The view model is loaded by the lesson's id, not the unit's. It has to find unit1 and
        // map from lesson1 to produce the title and mapNodeId asserted below.
        viewModel.load("lesson1")

        val state = graph.await({ viewModel.uiState.value }) { it != null }!!
        assertEquals("Unit 1 complete!", state.title)
        assertEquals(true, state.complete)
        assertEquals("map", state.mapNodeId)
        // The list follows the units in order. unit1 carries its badge file, and unit2 has no
        // badgeImage, so its fileName is null.
        assertEquals(listOf("unit1_badge.json", null), state.badgesEarned.map { it.fileName })
    }
}
