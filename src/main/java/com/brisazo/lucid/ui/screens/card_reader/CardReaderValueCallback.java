/*
 * Casts each received value to String and passes it to the page-finished client's empty-result
 * handler; nothing is stored.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import android.webkit.ValueCallback;

public final class CardReaderValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        CardReaderBindings.WebViewPageFinishedClient.evaluateEmpty((String) obj);
    }
}
