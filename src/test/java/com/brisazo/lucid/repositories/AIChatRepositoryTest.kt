/*
 * Runs AIChatRepository end to end against the CloudFunctionsServer started in this process. The
 * run asks one streamed question, sends feedback on that chat, then keeps asking until the
 * server's daily cap is reached. Retrofit with a Moshi converter builds the CloudFunctionService,
 * and the same Moshi instance goes to the repository. The Firebase user is reset to a new
 * anonymous session before any call. All checks share the server's counters and run in order, so
 * the limit step counts the first question as one of the day's chats.
 */
package com.brisazo.lucid.repositories

import android.app.Application
import api.CloudFunctionService
import com.brisazo.lucid.stubs.CloudFunctionsServer
import com.google.firebase.auth.FirebaseAuth
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AIChatRepositoryTest {

    @Test
    fun chatStreamsItsAnswerTakesFeedbackAndStopsAtTheDailyLimit() = runBlocking {
        // The server holds the chat count and the feedback list read below, so it must be running
        // before the service is built on its base URL.
        val baseUrl = CloudFunctionsServer.start()
        val moshi = Moshi.Builder().build()
        val service = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
            .create(CloudFunctionService::class.java)
        // Signing out before the anonymous sign-in gives a new session rather than reusing a user
        // left by an earlier test.
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.getInstance().signInAnonymously().await()
        val repository = AIChatRepository(service, moshi)
        // Each call to ask counts as one chat against the daily cap. Only the question text and
        // the book, chapter and card ids are set.
        fun ask() = repository.askConversationStreaming(emptyList(), null, "What is focus?", null, "book1", null, "chapter1", "card1")

        val events = ask().toList()
        // The stream must end in Done, and its result must equal the Output deltas joined in
        // order. For example, deltas "Fo" and "cus" must give "Focus".
        val done = events.last() as ChatStreamEvent.Done
        assertEquals(done.result, events.filterIsInstance<ChatStreamEvent.Output>().joinToString("") { it.delta })
        assertTrue(done.result.contains("What is focus?"))

        repository.submitFeedback(done.chatId!!, "thumbs_up")
        assertTrue(CloudFunctionsServer.chatFeedback.contains(done.chatId to "thumbs_up"))

        // Together with the first call, DAILY_CHAT_LIMIT - 1 more calls use the cap up exactly.
        // With a limit of 5, calls 1 to 5 succeed and the sixth, on the next line, is refused.
        repeat(CloudFunctionsServer.DAILY_CHAT_LIMIT - 1) { ask().toList() }
        // Past the cap, the stream is expected to emit a single Failed with DailyLimitReachedError
        // and no Output or Done.
        assertEquals(listOf(ChatStreamEvent.Failed(AppError.DailyLimitReachedError)), ask().toList())
    }
}
