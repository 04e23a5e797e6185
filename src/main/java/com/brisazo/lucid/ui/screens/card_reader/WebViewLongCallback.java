/*
 * Captures the view model and a long and, for each WebView argument, passes all three to
 * invokeWebViewText in CardReaderBindings.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

public final class WebViewLongCallback implements Function1 {
    public final CardReaderViewModel viewModel;
    public final long value;

    public WebViewLongCallback(CardReaderViewModel viewModel, long value) {
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        return CardReaderBindings.invokeWebViewText(this.viewModel, this.value, (WebView) obj);
    }
}
