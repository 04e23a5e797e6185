/*
 * Tests TeachLessonViewModel directly, with dependencies from LearningTestGraph. loadedLesson
 * syncs the teach map, loads a lesson and waits for its HTML. The test then sends bridge messages
 * to onBridgeMessage and reads the share, link and finish events from the view model's flows
 * through next. Finishing a lesson is checked against the progress and goals repositories.
 */
package com.brisazo.lucid.ui.screens.teach_lesson

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.brisazo.lucid.ui.screens.LearningTestGraph
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeachLessonViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val graph = LearningTestGraph(context)

    // As AppComponent builds it.
    private fun viewModel() = with(graph) {
        TeachLessonViewModel(
            teachMapRepository, contentNodeRepository, progressRepository, userResponsesRepository, experienceRepository,
            goalsRepository, streakRepository, userRepository, sharedPref, mixpanel, hapticFeedback, mediaManager,
            appScope, streakChapterEvents,
        )
    }

    /**
     * The teach map must be synced before load, and the lesson counts as loaded once lessonHtml is
     * non-null.
     */
    private fun loadedLesson(): TeachLessonViewModel {
        graph.syncTeachMap()
        return viewModel().also { vm ->
            vm.load("stub-lesson-1", false)
            graph.await { vm.uiState.value.lessonHtml != null }
        }
    }

    /**
     * Collects the flow's first value on the graph's app scope and hands it back through a
     * CompletableDeferred. graph.await blocks until that value arrives, so getCompleted does not
     * throw.
     */
    private fun <T> next(flow: Flow<T>): T {
        val value = CompletableDeferred<T>()
        graph.appScope.launch { value.complete(flow.first()) }
        graph.await { value.isCompleted }
        return value.getCompleted()
    }

    @Test
    fun theLessonPageLoadsWithItsBridge() {
        val html = loadedLesson().uiState.value.lessonHtml!!
        assertTrue(html.contains("<h1>Seeing the Problem</h1>"))
        // The page must include the ImprintNative.postMessage call that onBridgeMessage answers.
        assertTrue(html.contains("ImprintNative.postMessage"))
    }

    @Test
    fun pageMessagesShareOpenLinksAndFinishingStoresProgress() {
        val vm = loadedLesson()

        vm.onBridgeMessage("""{"type":"shareRequest","text":"Seeing the Problem"}""")
        assertEquals("Seeing the Problem", next(vm.shareRequests))
        vm.onBridgeMessage("""{"type":"openExternal","url":"https://example.com/more"}""")
        assertEquals("https://example.com/more", next(vm.openUrlRequests))

        vm.onBridgeMessage("""{"type":"lessonComplete"}""")
        assertTrue(next(vm.finishToEoc))
        runBlocking {
            assertEquals(1.0, graph.progressRepository.getProgressForNode("stub-lesson-1").value, 0.0)
            // Finishing is expected to record both full progress and a completed chapter for the
            // goals.
            assertNotNull(graph.goalsRepository.getCompletedChapter("stub-lesson-1"))
        }
    }
}
