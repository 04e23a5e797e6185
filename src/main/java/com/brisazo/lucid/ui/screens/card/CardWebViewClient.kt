/*
 * Extracts a card's text once its page loads. JavaScript reads the first span, falling back to the
 * first paragraph when that is empty, and the cleaned string goes to viewModel.setCardText. Web
 * links open through an ACTION_VIEW intent instead of the WebView and are tracked unless the
 * activity came from saved cards.
 */
package com.brisazo.lucid.ui.screens.card

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView

class CardWebViewClient(
    private val viewModel: i_2,
    private val activity: CardActivity,
    private val context: Context
): v3.b_2() {
    companion object {
        private fun onSpanTextEvaluated(
            view: WebView?,
            viewModel: i_2,
            cardText: String?
        ) {
            // evaluateJavascript hands back a JSON-encoded value, so a JavaScript null arrives as
            // the four-letter string "null" rather than Kotlin null.
            if (cardText.isNullOrEmpty() || cardText == "null" || cardText == "") {
                // The first span has no text, so read the first paragraph instead
                view?.evaluateJavascript(
                    "(function() { return (document.getElementsByTagName('p')[0].innerText); })();"
                ) { paragraphText -> onParagraphTextEvaluated(viewModel, paragraphText) }
            } else {
                // Example: the JSON result "A\nB", with its quotes, becomes " A B " after both
                // replacements and "A B" after trim.
                viewModel.setCardText(cardText
                    .replace("\\n", " ")
                    .replace("\"", " ")
                    .trim()
                )
            }
        }
        private fun onParagraphTextEvaluated(
            viewModel: i_2,
            cardText: String?,
        ) {
            if (cardText.isNullOrEmpty() || cardText == "null" || cardText == "") {
                // Both lookups came back empty, so the card text is set to an empty string.
                viewModel.setCardText("")
            } else {
                viewModel.setCardText(cardText
                    .replace("\\n", " ")
                    .replace("\"", " ")
                    .trim()
                )
            }
        }
    }
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        view?.evaluateJavascript(
            "(function() { return (document.getElementsByTagName('span')[0].innerText); })();"
        ) { spanText -> onSpanTextEvaluated(view, viewModel, spanText) }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request yields the string "null", which matches neither prefix, so the WebView
        // keeps the load.
        val url = request?.url.toString()
        return if (url.startsWith("http://") || url.startsWith("https://")) {
            if (!activity.isFromSavedCards) {
                viewModel.trackLinkedCardEvent(url)
            }
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            true
        } else {
            false
        }
    }
}
