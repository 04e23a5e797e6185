/*
 * Wraps one captured int as a two-argument function. Each call forwards that int to
 * EndOfChapterScreenKt.previewInfoCard, together with the two arguments cast to r0.k_2 and
 * Integer.
 */
package com.brisazo.lucid.ui.screens.end_chapter;

import kotlin.jvm.functions.Function2;

public final class EndOfChapterBarLambda implements Function2 {
    public final int value;

    public EndOfChapterBarLambda(int value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A first argument that is not an r0.k_2, or a second that is not an Integer, throws
        // ClassCastException here.
        return EndOfChapterScreenKt.previewInfoCard(this.value, (r0.k_2) p0, (Integer) p1);
    }
}
