/*
 * Binds a CardReaderViewModel, an Android Context and a string. A later zero-argument call, such
 * as a click, passes all three to CardContentKt.openActionButtonLink.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ContextCallTwo implements Function0 {
    public final CardReaderViewModel owner;
    public final Context context;
    public final String text;

    public ContextCallTwo(CardReaderViewModel owner, Context context, String text) {
        this.owner = owner;
        this.context = context;
        this.text = text;
    }

    @Override
    public final Object invoke() { return CardContentKt.openActionButtonLink(owner, context, text); }
}
