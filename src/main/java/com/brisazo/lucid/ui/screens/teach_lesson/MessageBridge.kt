package com.brisazo.lucid.ui.screens.teach_lesson

import android.webkit.JavascriptInterface

/**
 * Bridge exposed to JS as `ImprintNative.postMessage(json)`.
 * The argument is passed to [onMessage] as the raw JSON string; the caller parses it.
 */
internal class MessageBridge(private val onMessage: (json: String) -> Unit) {
    @JavascriptInterface
    fun postMessage(message: String) {
        // Runs on the WebView's JavaScript thread, not the main thread.
        onMessage(message)
    }
}
