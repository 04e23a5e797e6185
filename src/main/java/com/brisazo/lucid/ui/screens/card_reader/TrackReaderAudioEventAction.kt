/*
 * Builds the properties of a reader audio or feedback event from the navigation target, the
 * chapter node and the card, then sends them. The lesson and parent nodes are picked per target
 * type, and a content type label is derived. Feedback presses go to the card feedback handler;
 * every other event name is tracked directly.
 */
package com.brisazo.lucid.ui.screens.card_reader

import com.brisazo.lucid.audio.readerAudioProperties
import com.brisazo.lucid.audio.readerCardText
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel.CardState
import com.brisazo.lucid.util.isBookCourse
import com.brisazo.lucid.util.isWeeklyCourse
import ui.NavigationTarget

/**
 * Tracks a reader audio or feedback event in Mixpanel. When `parentId` differs
 * from the lesson node, its content node is looked up and used instead, if found.
 */
class TrackReaderAudioEventAction(
    private val contentStructure: NavigationTarget,
    private val parentId: String?,
    private val viewModel: CardReaderViewModel,
    private val card: CardState,
    private val muted: Boolean,
    private val navigationContext: Pair<Boolean, Boolean>,
    private val eventName: String,
) {
    suspend operator fun invoke() {
        // For a quick read, the lesson node and the parent node are the same node.
        val lessonNode = when (val c = contentStructure) {
            is NavigationTarget.CourseTarget -> c.lessonNode
            is NavigationTarget.VisualGuideTarget -> c.chapterNode
            is NavigationTarget.QuickReadTarget -> c.quickReadNode
        }
        val parentNode = when (val c = contentStructure) {
            is NavigationTarget.CourseTarget -> c.courseNode
            is NavigationTarget.VisualGuideTarget -> c.visualGuideNode
            is NavigationTarget.QuickReadTarget -> c.quickReadNode
        }
        // A lookup that finds nothing falls back to the lesson node.
        val chapterNode = when {
            parentId != null && parentId != lessonNode.nodeId ->
                viewModel.contentNodeRepository.getContentNodeOneShotOrNull(parentId) ?: lessonNode
            else -> lessonNode
        }
        // Order matters here. Course and quick read targets are labelled first, so only a visual
        // guide target reaches the parent-node checks; one whose parent is a book course becomes
        // "course".
        val contentType = when {
            contentStructure is NavigationTarget.CourseTarget -> "map"
            contentStructure is NavigationTarget.QuickReadTarget -> "shortContent"
            isBookCourse(parentNode) -> "course"
            isWeeklyCourse(parentNode) -> "weeklyCourse"
            else -> "book"
        }
        val mgr = viewModel.mixpanelAnalyticsManager
        // Base properties come from the parent node, plus the content type and a flag that is true
        // only for "map".
        val baseProps = mgr.eventProperties(parentNode) + mapOf(
            "content_type" to contentType,
            "content_type_is_map" to (contentType == "map"),
        )
        val props = readerAudioProperties(
            base = baseProps,
            parentNodeId = chapterNode.nodeId,
            parentNodeName = chapterNode.title,
            parentNodeSubtitle = chapterNode.subtitle,
            cardNodeId = card.nodeId,
            cardNodeName = card.title.readerCardText(),
            muted = muted,
            navigationContext = navigationContext,
            isShortContent = contentStructure is NavigationTarget.QuickReadTarget,
        )
        // Only this event name goes to the feedback handler instead of being tracked.
        if (eventName == "Reader_FeedbackPressed") {
            viewModel.cardFeedback.readerPressed(props)
        } else {
            mgr.trackEventWithParams(eventName, props)
        }
    }
}
