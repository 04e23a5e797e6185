/*
 * Kotlin function capturing a WebViewActivity. invoke casts its argument to WebView and returns
 * WebViewActivity.loadUrlIntoView for the activity and that view.
 */
package com.brisazo.lucid.ui.screens.webviewActivity;

import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

public final class WebViewActivityWebViewLambda implements Function1 {
    public final WebViewActivity activity;

    public WebViewActivityWebViewLambda(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return WebViewActivity.loadUrlIntoView(this.activity, (WebView) obj);
    }
}
