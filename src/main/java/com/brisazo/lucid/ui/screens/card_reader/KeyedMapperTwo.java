/*
 * Captures a CardState, a Map, a string and a CardReaderViewModel, and when applied to a g0_2
 * value passes all five to CardContentKt.invokeSelectionCardDelegate.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import b0.g0_2;

import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel.CardState;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class KeyedMapperTwo implements Function1 {
    public final CardState key;
    public final Map map;
    public final String text;
    public final CardReaderViewModel owner;

    /**
     * Only the Map reference is stored, not a copy, so later changes to that map are seen by every
     * later call.
     */
    public KeyedMapperTwo(CardState key, Map map, String text, CardReaderViewModel owner) {
        this.key = key;
        this.map = map;
        this.text = text;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) { return CardContentKt.invokeSelectionCardDelegate(key, map, text, owner, (g0_2) p0); }
}
