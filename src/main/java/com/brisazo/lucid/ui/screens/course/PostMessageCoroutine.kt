/*
 * Handles a message posted from the web view bridge. A message without the xPosTapped marker is a
 * fill-in-the-blank event: it is split into id, state and name and then tracked. A tap message
 * moves to the next or previous card, depending on which side of the bridge's centerX was tapped.
 */
package com.brisazo.lucid.ui.screens.course

fun CourseCardViewModel.postMessageCoroutine(msg: String, bridge: CourseCardViewModel.WebViewJavascriptInterface) {
    if (!msg.contains(xPosTapped)) {
        // Limit 3 keeps any further dashes inside the name, so "b1-wrong-a-b" yields id "b1",
        // state "wrong" and name "a-b".
        val paramMap = msg.split("-", limit = 3)

        val blankId = paramMap.getOrNull(0) ?: ""
        val isOpen = paramMap.getOrNull(1) ?: ""
        val blankName = paramMap.getOrNull(2) ?: ""

        // An unrecognised or missing state matches no branch, so nothing is tracked.
        when (isOpen) {
            "opened" -> addEventsToMapAndTrackEvent(blankId, blankName, "FillInTheBlank_Expand")
            "wrong" -> {
                addEventsToMapAndTrackEvent(blankId, blankName, "FillInTheBlank_WrongAnswer")
                hapticFeedback.vibrate()
            }
            "correct" -> {
                addEventsToMapAndTrackEvent(blankId, blankName, "FillInTheBlank_CorrectAnswer")

                bridge.correctDropdowns += 1
                // The range test needs at least one dropdown, so with numberOfDropdowns 2 the
                // exercise completes when the count reaches 2, and with 0 it never completes.
                if (numberOfDropdowns in 1..bridge.correctDropdowns) {
                    setFITBCompleted()
                }
            }
        }
    } else {
        // Ignore taps while the click overlay is disabled for the current card
        if (currentCard.value?.isClickOverlayDisabled == true) {
            return
        }

        // The text after the marker must parse as a float, or toFloat throws.
        val xCoord = msg.substringAfter(xPosTapped).toFloat()
        if (xCoord > bridge.centerX) {
            nextCard()
        } else {
            previousCard()
        }
    }
}

/**
 * Registers the blank id and name with the analytics manager, then tracks the named event.
 */
private fun CourseCardViewModel.addEventsToMapAndTrackEvent(blankId: String, blankName: String, event: String) {
    mixpanelAnalyticsManager.addEventsToMap(
        mapOf(
            "Blank ID" to blankId,
            "Blank Name" to blankName
        )
    )
    trackEventWithParams(event)
}
