package com.brisazo.lucid.audio;

import com.brisazo.lucid.ui.screens.badges.BadgeScreenKt;

import k1.u0_2;

import kotlin.jvm.functions.Function1;

// Several one-argument lambdas share this class; the id selects which one runs.
public final class SwitchFunction1 implements Function1 {
    public final int id;

    public SwitchFunction1(int i9) {
        this.id = i9;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 needs a Byte argument; every other id casts the argument to u0_2, so a mismatch
        // throws ClassCastException.
        switch (this.id) {
            case 0:
                return NarrationStorage.formatHexByte((Byte) obj);
            default:
                return BadgeScreenKt.applyBadgeGraphicsLayer((u0_2) obj);
        }
    }
}
