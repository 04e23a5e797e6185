/*
 * Handles one message from the page's script bridge. A message containing the tap marker moves to
 * the next or previous card. Any other message is read as a fill-in-the-blank event, which is
 * tracked in analytics. A correct answer also advances the bridge's correct-answer counter toward
 * completing the blanks.
 */
package com.brisazo.lucid.ui.screens.card_reader

import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel.WebViewJavascriptInterface

class HandleWebMessageAction(
    private val msg: String,
    private val viewModel: CardReaderViewModel,
    private val jsBridge: WebViewJavascriptInterface,
) {
    operator suspend fun invoke() {
        if (msg.contains(viewModel.xPosTapped)) {
            // Tap on the page outside its blanks and links (the card's click overlay is off while
            // the page takes the taps): the tapped side decides the navigation direction.
            val tappedString = msg.substringAfter(viewModel.xPosTapped)
            // Throws if the text after the marker is not a number.
            val tappedLocation = tappedString.toFloat()
            val cardViewLocation = jsBridge.centerX

            // A tap exactly at centerX goes to the previous card.
            if (tappedLocation > cardViewLocation)
                viewModel.nextCard()
            else
                viewModel.previousCard()
        } else {
            // With limit 3, the name may contain hyphens: "b3-wrong-past-tense" gives id "b3",
            // type "wrong", name "past-tense". Missing parts become empty strings.
            val event = msg.split("-", limit = 3)
            val blankID = event.getOrElse(0) { "" }
            val eventType = event.getOrElse(1) { "" }
            val blankName = event.getOrElse(2) { "" }

            // Unknown event types are ignored.
            when (eventType) {
                "opened" -> {
                    addEventsToMapAndTrackEvent(blankID, blankName, "FillInTheBlank_Expand")
                }
                "wrong" -> {
                    addEventsToMapAndTrackEvent(blankID, blankName, "FillInTheBlank_WrongAnswer")
                    viewModel.hapticFeedback.vibrate()
                }
                "correct" -> {
                    addEventsToMapAndTrackEvent(blankID, blankName, "FillInTheBlank_CorrectAnswer")

                    jsBridge.correctDropdowns += 1

                    val correct = jsBridge.correctDropdowns
                    val dropdowns = viewModel.numberOfDropdowns

                    // This is true once correct reaches the dropdown count. With 3 dropdowns, the
                    // third correct answer gives 3 in 1..3. A count of 0 never completes. Later
                    // correct events call it again.
                    if (dropdowns in 1..correct)
                        viewModel.setFITBCompleted()
                }
            }
        }
    }

    /**
     * The blank's id and name are added to the manager's map before the track call, which itself
     * receives only the event name.
     */
    private fun addEventsToMapAndTrackEvent(blankID: String, blankName: String, event: String) {

        val response = mapOf(
            "Blank ID" to blankID,
            "Blank Name" to blankName
        )

        viewModel.mixpanelAnalyticsManager.addEventsToMap(response)
        viewModel.trackEventWithParams(event)
    }
}
