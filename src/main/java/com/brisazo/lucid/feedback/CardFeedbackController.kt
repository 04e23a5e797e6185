/*
 * Drives a card feedback form through opening, choosing an option, editing text, sending and
 * closing, and publishes each step as an immutable State on a StateFlow. open stores the coroutine
 * scope, target and close callback and starts a new session token. submit then launches the send
 * on that scope and keeps one submission id per session, so a retry after a failure resends under
 * the same id. A success or close runs dismiss, which resets the state and runs the stored
 * callback. Most steps are also reported as named events through the track function.
 */
package com.brisazo.lucid.feedback

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CardFeedbackController(
    private val sender: FeedbackRepository,
    private val track: (String, Map<String, Any?>) -> Unit,
) {
    /**
     * Adapts the analytics object to the track function through a bound method reference.
     */
    constructor(
        sender: CardFeedbackRepository,
        analytics: FeedbackAnalytics,
    ) : this(sender, analytics::track)

    data class State(
        val open: Boolean = false,
        val options: List<FeedbackCardType> = emptyList(),
        val option: FeedbackCardType? = null,
        val text: String = "",
        val sending: Boolean = false,
        val failed: Boolean = false,
    )

    private val mutableState = MutableStateFlow(State())
    val state: StateFlow<State> = mutableState.asStateFlow()

    private var scope: CoroutineScope? = null
    private var target: CardFeedbackTarget? = null
    private var onClosed: (() -> Unit)? = null
    // Identifies the current form session; results of submissions from an older session are ignored
    private var draftToken: Any? = null
    /**
     * Id of the last created submission in this session; a retry after a failure resends under it,
     * and both open and dismiss clear it.
     */
    private var submissionId: String? = null

    fun open(
        scope: CoroutineScope,
        target: CardFeedbackTarget,
        showAll: Boolean,
        onClosed: () -> Unit,
    ) {
        // A second open while the form is showing is ignored, so the first session keeps its
        // target and callback.
        if (state.value.open) return
        draftToken = Any()
        this.scope = scope
        this.target = target
        this.onClosed = onClosed
        submissionId = null
        mutableState.value = State(open = true, options = FeedbackOptions.cardFeedbackOptions(showAll))
    }

    fun select(option: FeedbackCardType) {
        // Only one choice per session is allowed: later selections, and options that open did not
        // offer, are ignored.
        if (!state.value.open || state.value.option != null || option !in state.value.options) return
        mutableState.update { it.copy(option = option) }
        track("FeedbackView_Load", emptyMap())
    }

    fun edit(text: String) {
        // Edits are dropped while a send is running; any accepted edit clears the failed flag left
        // by an error.
        if (!state.value.sending) {
            mutableState.update { it.copy(text = text, failed = false) }
        }
    }

    fun submit() {
        val feedback = state.value
        val type = feedback.option ?: return
        val target = target ?: return
        val scope = scope ?: return
        // Blank text or a send already running makes submit do nothing, so a double tap sends only
        // once.
        if (feedback.sending || feedback.text.isBlank()) return
        val requestToken = draftToken ?: return
        val requestId = submissionId
        val properties = type.eventProperties(feedback.text)
        mutableState.update { it.copy(sending = true, failed = false) }
        track("FeedbackView_Submit_Start", properties)
        scope.launch {
            try {
                // On the first attempt newId runs inside the coroutine; if it throws, failed
                // handles it and the id stays unset for the next try.
                val id = requestId ?: sender.newId().also {
                    if (draftToken === requestToken) submissionId = it
                }
                sender.submit(id, target, type, feedback.text)
                track("FeedbackView_Submit_Success", properties)
                if (draftToken === requestToken) dismiss()
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope is not reported as a failed submission.
                throw e
            } catch (e: Exception) {
                failed(e, requestToken)
            }
        }
    }

    fun close() {
        if (!state.value.open) return
        if (state.value.option != null) {
            track("FeedbackView_BackButton", emptyMap())
        }
        dismiss()
    }

    fun formAppeared() {
        track("FeedbackView_Appear", emptyMap())
    }

    fun formDisappeared() {
        track("FeedbackView_Disappear", emptyMap())
    }

    fun readerPressed(properties: Map<String, Any?>) {
        track("Reader_FeedbackPressed", properties)
    }

    /**
     * The callback is cleared before it runs, so it fires at most once per session.
     */
    private fun dismiss() {
        draftToken = null
        mutableState.value = State()
        target = null
        submissionId = null
        val callback = onClosed
        onClosed = null
        callback?.invoke()
    }

    /**
     * The failure event is tracked even for an old session, but only the current session's form is
     * marked failed.
     */
    private fun failed(e: Exception, requestToken: Any) {
        if (draftToken === requestToken) {
            mutableState.update { it.copy(sending = false, failed = true) }
        }
        track("FeedbackView_Submit_Fail", mapOf("error_description" to (e.message ?: "Unknown error")))
    }
}
