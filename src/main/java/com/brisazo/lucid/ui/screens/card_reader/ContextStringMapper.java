/*
 * Captures the view model and a Context and, for each string argument, passes all three to
 * openTextSectionLink and returns its result. A non-String argument throws ClassCastException.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ContextStringMapper implements Function1 {
    public final CardReaderViewModel viewModel;
    public final Context context;

    public ContextStringMapper(CardReaderViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        return CardReaderBindings.openTextSectionLink(this.viewModel, this.context, (String) obj);
    }
}
