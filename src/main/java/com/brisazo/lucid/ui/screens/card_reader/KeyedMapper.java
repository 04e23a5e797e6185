/*
 * Captures a CardState, a Map, a string and a CardReaderViewModel, and when applied to an m0_2
 * value passes all five to CardContentKt.invokeSelectionCardAnswer.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import ui.lazy.m0_2;

import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel.CardState;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class KeyedMapper implements Function1 {
    public final CardState key;
    public final Map map;
    public final String text;
    public final CardReaderViewModel owner;

    /**
     * Only the Map reference is stored, not a copy, so later changes to that map are seen by every
     * later call.
     */
    public KeyedMapper(CardState key, Map map, String text, CardReaderViewModel owner) {
        this.key = key;
        this.map = map;
        this.text = text;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) { return CardContentKt.invokeSelectionCardAnswer(key, map, text, owner, (m0_2) p0); }
}
