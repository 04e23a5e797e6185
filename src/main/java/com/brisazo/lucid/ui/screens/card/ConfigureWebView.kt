/*
 * Prepares a WebView for card content and records only the non-previous one as activity.webView.
 */
package com.brisazo.lucid.ui.screens.card

import android.webkit.WebView

import f0.D_2

class ConfigureWebView(
    private val viewModel: i_2,
    private val backgroundColor: Long,
    private val isPreviousWebView: kotlin.Boolean,
    private val activity: CardActivity
): Function1<WebView, Unit> {
    override fun invoke(view: WebView) {
        view.apply {
            settings.javaScriptEnabled = true
            // textZoom is a percentage, so text renders at 93 percent of its normal size.
            settings.textZoom = 93
            addJavascriptInterface(viewModel.d_2(), "AndroidInterface")
            setBackgroundColor(D_2.h(backgroundColor))
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
        }
        if (!isPreviousWebView) {
            // Each call with isPreviousWebView false replaces the stored reference.
            activity.webView = view
        }
    }
}
