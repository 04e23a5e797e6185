/*
 * Stores one int and, on each two-argument call, forwards it with the arguments to the
 * loading-error content in LoadingStatesKt.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import kotlin.jvm.functions.Function2;

public final class CardReaderKeyBinder implements Function2 {
    public final int changed;

    public CardReaderKeyBinder(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LoadingStatesKt.LoadingErrorRecompose(this.changed, (r0.k_2) obj, ((Integer) obj2).intValue());
    }
}
