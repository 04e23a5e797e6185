/*
 * Takes a u0_2 argument in both branches. Kind 0 casts the holder to b_2 and calls
 * CardContentKt.invokeCardContentPair. Any other kind casts it to x3_2 and calls
 * ExperienceScreenKt.applyContinueOffset.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import com.brisazo.lucid.ui.screens.experience.ExperienceScreenKt;

import k1.u0_2;

import kotlin.jvm.functions.Function1;

import r0.x3_2;

import app.animation.b_2;

public final class ModeMapper implements Function1 {
    public final int kind;
    public final Object holder;

    public ModeMapper(Object holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object p0) {
        // Only the holder's cast differs between branches, so a holder of the wrong type fails
        // only when invoke runs.
        switch (kind) {
            case 0:
                return CardContentKt.invokeCardContentPair((b_2) holder, (u0_2) p0);
            default:
                return ExperienceScreenKt.applyContinueOffset((x3_2) holder, (u0_2) p0);
        }
    }
}
