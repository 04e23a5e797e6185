/*
 * Keeps a WebView and, when a value arrives, casts the value to String and passes it with that
 * WebView to the page-finished client's result handler.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import android.webkit.ValueCallback;
import android.webkit.WebView;

public final class WebViewEvaluateCallback implements ValueCallback {
    public final WebView webView;

    public WebViewEvaluateCallback(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        CardReaderBindings.WebViewPageFinishedClient.evaluateResult(this.webView, (String) obj);
    }
}
