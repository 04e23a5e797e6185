/*
 * Interprets one message from the card web view. A message that starts with the view model's tap
 * prefix carries an x position and moves between cards. Any other message is a fill-in-the-blank
 * event whose status picks an analytics event; wrong answers also vibrate, and correct answers are
 * counted on the bridge.
 */
package com.brisazo.lucid.ui.screens.card

internal class PostMessageHandler(
    private val msg: String,
    private val model: CardViewModel,
    private val bridge: CardViewModel.WebViewJavascriptInterface,
) {
    private fun addEventsToMapAndTrackEvent(
        id: String,
        name: String,
        model: CardViewModel,
        event: String,
    ) {
        val map = mapOf<String, Any?>(
            "Blank ID" to id,
            "Blank Name" to name,
        )
        model.mixpanelAnalyticsManager.addEventsToMap(map)
        model.trackEventWithParams(event)
    }

    fun handle() {
        when {
            msg.startsWith(model.xPosTapped) -> {
                val xPos = msg.substringAfter(model.xPosTapped).toFloat()
                val screenCentreX = bridge.centerX
                // A tap right of the centre goes forward, for example x 700 with centre 540; a tap
                // at or left of the centre goes back.
                if (xPos > screenCentreX) model.nextCard() else model.previousCard()
            }
            else -> {
                // Fill-in-the-blank messages have the form "<id>-<status>-<name>"
                val body = msg.split("-", limit = 3)
                val id = body.getOrNull(0) ?: ""
                val status = body.getOrNull(1) ?: ""
                val name = body.getOrNull(2) ?: ""
                // Unrecognised statuses are ignored.
                when (status) {
                    "opened" -> addEventsToMapAndTrackEvent(id, name, model, "FillInTheBlank_Expand")
                    "wrong" -> {
                        addEventsToMapAndTrackEvent(
                            id,
                            name,
                            model,
                            "FillInTheBlank_WrongAnswer"
                        )
                        model.hapticFeedback.vibrate()
                    }
                    "correct" -> {
                        addEventsToMapAndTrackEvent(
                            id,
                            name,
                            model,
                            "FillInTheBlank_CorrectAnswer"
                        )
                        bridge.correctDropdowns++
                        if (model.numberOfDropdowns in 1..bridge.correctDropdowns) {
                            model.setFITBCompleted()
                        }
                    }
                }
            }
        }
    }
}
