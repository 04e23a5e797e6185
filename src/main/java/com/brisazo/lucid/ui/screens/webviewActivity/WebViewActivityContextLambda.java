/*
 * Kotlin function capturing a WebViewActivity. invoke casts its argument to Context and returns
 * WebViewActivity.createWebView for the activity and that context.
 */
package com.brisazo.lucid.ui.screens.webviewActivity;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class WebViewActivityContextLambda implements Function1 {
    public final WebViewActivity activity;

    public WebViewActivityContextLambda(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        return WebViewActivity.createWebView(this.activity, (Context) obj);
    }
}
