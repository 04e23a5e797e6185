package com.brisazo.lucid.ui.screens.chapter_list

import android.app.Application
import com.brisazo.lucid.ui.screens.BookGraph
import com.brisazo.lucid.ui.screens.BookGraphRest
import com.brisazo.lucid.ui.screens.BookGraphRest.Companion.BOOK
import com.brisazo.lucid.ui.screens.BookGraphRest.Companion.CH1
import com.brisazo.lucid.ui.screens.BookGraphRest.Companion.CH2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeeklyCourseViewModelTest {
    private val graph = BookGraph()
    private val rest = BookGraphRest(graph)

    @Test
    fun episodesThenOneRemoved() {
        graph.insert(
            BookGraphRest.book(),
            BookGraphRest.chapter(CH1, 0).copy(publishedDate = "2024-01-01"),
            BookGraphRest.chapter(CH2, 1).copy(publishedDate = "2024-01-08"),
        )
        val viewModel = with(graph) {
            WeeklyCourseViewModel(
                contentNodeRepository(), rest.savedBooksRepository, rest.userRepository, progressPointsRepository, mixpanel,
                rest.bookNotificationsRepository, sharedPref, rest.notificationUtils(), appScope, rest.abTestManager, rest.paywallHelper
            )
        }
        viewModel.loadNode(BOOK)

        val episodes = graph.await({ viewModel.nodeChapters.value }) { it?.size == 2 }!!
        assertEquals(listOf(CH1, CH2), episodes.map { it.nodeId })
        assertEquals(true, episodes.all { it.isLocked })

        viewModel.removeNodeFromDatabase(CH2)
        graph.await({ viewModel.nodeChapters.value }) { it?.map { episode -> episode.nodeId } == listOf(CH1) }
    }
}
