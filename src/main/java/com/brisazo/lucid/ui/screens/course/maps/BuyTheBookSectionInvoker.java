/*
 * Stores a text and a change mask. When invoked with a composer and flags, it forwards all four to
 * redrawBuyTheBookSection.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import kotlin.jvm.functions.Function2;

public final class BuyTheBookSectionInvoker implements Function2 {
    public final String text;
    public final int changed;

    public BuyTheBookSectionInvoker(String text, int changed) {
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return MapsScreen2Kt.redrawBuyTheBookSection(this.text, this.changed, (r0.k_2) composer, (Integer) changedFlags);
    }
}
