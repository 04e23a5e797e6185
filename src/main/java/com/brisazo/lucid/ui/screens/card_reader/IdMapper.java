/*
 * Keeps an int id and, when given a Context, calls AiChatScreenKt.createMarkdownTextView with both
 * and returns whatever it builds.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class IdMapper implements Function1 {
    public final int id;

    public IdMapper(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object p0) { return AiChatScreenKt.createMarkdownTextView(id, (Context) p0); }
}
