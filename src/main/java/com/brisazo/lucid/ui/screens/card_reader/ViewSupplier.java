/*
 * Captures a View, an i1.l_2 value and a callback so that a no-argument call can run the AI chat
 * screen's send-tap handler with them.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ViewSupplier implements Function0 {
    public final View view;
    public final i1.l_2 state;
    public final Function0 callback;

    public ViewSupplier(View view, i1.l_2 state, Function0 callback) {
        this.view = view;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        return AiChatScreenKt.onSendTap(this.view, this.state, this.callback);
    }
}
