/*
 * Streams multi-turn AI chat answers from a cloud function as server-sent events, turning them
 * into ChatStreamEvent values, and also sends feedback votes. askConversationStreaming gets the
 * signed-in user's ID token, then passes a request lambda to consumeSSE. consumeSSE runs the
 * request, reads the response body line by line and emits the reasoning, output and done events
 * that mapStreamUpdate produces. A response that is not successful has its error body parsed and
 * mapped by streamErrorFor into an AppError. Most failures end the flow with a Failed event
 * instead of throwing, and the flow runs on the IO dispatcher.
 */
package com.brisazo.lucid.repositories

import api.CloudFunctionService
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.brisazo.lucid.networking.AIChatFeedbackRequest
import com.brisazo.lucid.networking.AIChatMultiTurnRequest
import com.brisazo.lucid.networking.AIChatResponse
import com.brisazo.lucid.networking.AIChatStreamUpdate
import com.brisazo.lucid.networking.ChatTurn
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import okhttp3.ResponseBody
import retrofit2.Response

class AIChatRepository(
    private val cloudFunctionService: CloudFunctionService,
    private val moshi: Moshi
) : AiChatRepository {

    override fun askConversationStreaming(
        messages: List<ChatTurn>,
        conversationId: String?,
        userQuestion: String,
        userContext: String?,
        bookId: String?,
        unitId: String?,
        chapterId: String?,
        cardId: String?
    ): Flow<ChatStreamEvent> = flow {
        // With no signed-in user or no obtainable token, the flow emits a single NotLoggedInError
        // and completes without making a network call.
        val token = currentAuthToken() ?: run {
            emit(ChatStreamEvent.Failed(AppError.NotLoggedInError))
            return@flow
        }

        consumeSSE(this) {
            cloudFunctionService.streamAIChatMultiTurn(
                AIChatMultiTurnRequest(
                    token,
                    userQuestion,
                    userContext,
                    bookId,
                    unitId,
                    chapterId,
                    cardId,
                    messages = messages,
                    conversationId = conversationId
                )
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Feedback is fire-and-forget: a missing token returns silently, and network errors are only
     * logged.
     */
    override suspend fun submitFeedback(id: String, vote: String) {
        val token = currentAuthToken() ?: return
        try {
            cloudFunctionService.submitAIChatFeedback(AIChatFeedbackRequest(token, id, vote))
        } catch (e: Exception) {
            Timber.w(e, "AIChat submitAIChatFeedback failed")
        }
    }

    private suspend fun consumeSSE(
        emitter: FlowCollector<ChatStreamEvent>,
        request: suspend () -> Response<ResponseBody>
    ) {
        try {
            val response = request()
            if (!response.isSuccessful) {
                // The error body is parsed so the server's code and message can pick the error; an
                // absent or unparseable body yields null, which streamErrorFor maps to
                // GenericError.
                val parsed = response.errorBody()?.string()?.let { parseResponse(it) }
                emitter.emit(ChatStreamEvent.Failed(streamErrorFor(parsed)))
                return
            }

            val body = response.body() ?: run {
                emitter.emit(ChatStreamEvent.Failed(AppError.EmptyResponseError))
                return
            }

            val updateAdapter = moshi.adapter(AIChatStreamUpdate::class.java)
            // use closes the body however the loop ends: end marker, end of stream, exception or
            // cancellation.
            body.use { source ->
                val src = source.source()
                // Read server-sent event lines until the end marker, end of stream or cancellation.
                while (currentCoroutineContext().isActive) {
                    val line = src.readUtf8Line() ?: break
                    // The end marker is tested before the prefix check because it also starts with
                    // the data prefix and would otherwise be parsed as JSON.
                    if (line == SSE_DONE) break
                    // Lines without the data prefix, such as blank event separators, are skipped.
                    if (!line.startsWith(SSE_DATA_PREFIX)) continue
                    val jsonString = line.substring(SSE_DATA_PREFIX.length)
                    val update = try {
                        updateAdapter.fromJson(jsonString)
                    } catch (e: Exception) {
                        Timber.w(e, "AIChat failed to parse stream frame")
                        null
                    } ?: continue
                    mapStreamUpdate(update)?.let { emitter.emit(it) }
                }
            }
        } catch (ce: CancellationException) {
            // Cancellation is rethrown so the generic handler below does not turn it into a Failed
            // event.
            throw ce
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.e(e, "AIChat streaming failed")
            emitter.emit(ChatStreamEvent.Failed(AppError.GenericError))
        }
    }

    private suspend fun currentAuthToken(): String? {
        val user = FirebaseAuth.getInstance().currentUser ?: return null
        return try {
            // Passing false lets Firebase return its cached token unless it has expired; any
            // non-cancellation failure gives null, which callers treat as not logged in.
            user.getIdToken(false)?.await()?.token
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            Timber.w(e, "AIChat token retrieval failed")
            null
        }
    }

    private fun parseResponse(raw: String): AIChatResponse? = try {
        moshi.adapter(AIChatResponse::class.java).fromJson(raw)
    } catch (e: Exception) {
        Timber.w(e, "AIChat failed to parse error body")
        null
    }

    companion object {
        const val CODE_DAILY_LIMIT = "daily_limit_reached"
        private const val SSE_DATA_PREFIX = "data: "
        private const val SSE_DONE = "data: [DONE]"

        /**
         * For example, type "output" with delta "Hi" gives Output("Hi"), while "done" without a
         * result, a missing delta or an unknown type gives null, so nothing is emitted for that
         * frame.
         */
        internal fun mapStreamUpdate(update: AIChatStreamUpdate): ChatStreamEvent? = when (update.type) {
            "reasoning" -> update.delta?.let { ChatStreamEvent.Reasoning(it) }
            "output" -> update.delta?.let { ChatStreamEvent.Output(it) }
            "done" -> update.result?.let {
                ChatStreamEvent.Done(result = it, chatId = update.chatId, conversationId = update.conversationId)
            }
            else -> null
        }

        internal fun streamErrorFor(response: AIChatResponse?): AppError {
            // The daily-limit code wins whatever the message is; code "x" with error "Bad" gives
            // CodedAppError("Bad", "x"), and a null error gives GenericError.
            if (response?.code == CODE_DAILY_LIMIT) return AppError.DailyLimitReachedError
            val message = response?.error
            return if (response != null && message != null) {
                AppError.CodedAppError(message, response.code)
            } else {
                AppError.GenericError
            }
        }
    }
}
