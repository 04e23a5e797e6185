/*
 * Sends one OpenChapter analytics event whose properties come from the node or nodes of the
 * current navigation target.
 */
package com.brisazo.lucid.ui.screens.card_reader

import ui.NavigationTarget

class TrackOpenChapterAction(
    private val contentStructure: NavigationTarget,
    private val viewModel: CardReaderViewModel,
) {
    suspend operator fun invoke() {
        val mgr = viewModel.mixpanelAnalyticsManager
        // Kotlin map plus lets the right-hand map win on duplicate keys, so course or visual guide
        // properties override the chapter-level ones.
        when (val c = contentStructure) {
            is NavigationTarget.CourseTarget ->
                mgr.trackEventWithParams(
                    "OpenChapter",
                    mgr.eventProperties(c.lessonNode) + mgr.eventProperties(c.courseNode),
                )
            is NavigationTarget.VisualGuideTarget ->
                mgr.trackEventWithParams(
                    "OpenChapter",
                    mgr.eventProperties(c.chapterNode) + mgr.eventProperties(c.visualGuideNode),
                )
            is NavigationTarget.QuickReadTarget ->
                mgr.trackEventWithParams(
                    "OpenChapter",
                    mgr.eventProperties(c.quickReadNode),
                )
        }
    }
}
