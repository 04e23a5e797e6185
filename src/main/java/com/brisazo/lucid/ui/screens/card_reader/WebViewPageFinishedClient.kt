/*
 * Once a page finishes loading, reads the first span's text through JavaScript. If that text comes
 * back empty or as the string null, a second script reads the first paragraph instead.
 */
package com.brisazo.lucid.ui.screens.card_reader

import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewPageFinishedClient : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The scripts need a live view, so nothing runs when view is null.
        if (view != null) {
            view.evaluateJavascript(
                "(function() { return (document.getElementsByTagName('span')[0].innerText); })();"
            ) { text ->
                // Fall back to the first paragraph when the span has no text.
                if (text.isNullOrEmpty() || text == "null" || text == "") {
                    view.evaluateJavascript(
                        "(function() { return (document.getElementsByTagName('p')[0].innerText); })();"
                    ) { /* no-op */ }
                }
            }
        }
    }
}
