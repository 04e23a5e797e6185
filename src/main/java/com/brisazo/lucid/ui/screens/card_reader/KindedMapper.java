/*
 * Shares one n1_2 holder between two handlers chosen by kind. With 0 it casts the holder to j1_2
 * and forwards a d0_2 to CardFeedbackSheetContent.onSliderChanged. Any other value forwards an e_2
 * to MapsScreenSelectionResetEffect.invokeClearSelection.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import com.brisazo.lucid.ui.screens.course.maps.MapsScreenSelectionResetEffect;

import j1.e_2;

import l2.d0_2;

import r0.j1_2;
import r0.n1_2;

import kotlin.jvm.functions.Function1;

public final class KindedMapper implements Function1 {
    public final int kind;
    public final n1_2 holder;

    public KindedMapper(n1_2 holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object p0) {
        // With kind 0 the holder must also be a j1_2, or every call throws ClassCastException.
        switch (kind) {
            case 0:
                return CardFeedbackSheetContent.onSliderChanged((j1_2) holder, (d0_2) p0);
            default:
                return MapsScreenSelectionResetEffect.invokeClearSelection(holder, (e_2) p0);
        }
    }
}
