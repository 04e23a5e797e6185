/*
 * Pairs a CardReaderViewModel with an int. When invoked with a k_2 and an Integer, it forwards all
 * four to NarrationComposables.invokeNarrationSettingsDialog, unboxing the Integer first.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import r0.k_2;

import kotlin.jvm.functions.Function2;

public final class IndexedPairCall implements Function2 {
    public final CardReaderViewModel source;
    public final int index;

    public IndexedPairCall(CardReaderViewModel source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) { return NarrationComposables.invokeNarrationSettingsDialog(source, index, (k_2) p0, ((Integer) p1).intValue()); }
}
