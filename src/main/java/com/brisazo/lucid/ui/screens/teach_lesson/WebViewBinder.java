/*
 * Function1 that casts its argument to WebView and passes it, with a stored n1_2 value, to a
 * TeachLessonScreenKt helper, returning its result.
 */
package com.brisazo.lucid.ui.screens.teach_lesson;

import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

import r0.n1_2;

public final class WebViewBinder implements Function1 {
    public final n1_2 $webView;

    public WebViewBinder(n1_2 webView) {
        this.$webView = webView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object webView) {
        return TeachLessonScreenKt.createTeachWebView$lambda$70$lambda$69(this.$webView, (WebView) webView);
    }
}
