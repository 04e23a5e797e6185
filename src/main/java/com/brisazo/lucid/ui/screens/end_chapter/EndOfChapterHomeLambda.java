/*
 * A two-argument callback with two targets. Kind 0 forwards the captured int and the call
 * arguments to EndOfChapterScreenKt.previewInfoCardWithProgress. Any other kind forwards them to
 * HomeGoalComponentKt.callGoalComponentPreviewComplete.
 */
package com.brisazo.lucid.ui.screens.end_chapter;

import com.brisazo.lucid.ui.screens.home.HomeGoalComponentKt;

import kotlin.jvm.functions.Function2;

public final class EndOfChapterHomeLambda implements Function2 {
    // Selects which call invoke() makes.
    public final int kind;
    public final int value;

    /**
     * value comes before kind here, and both are ints, so swapping them compiles silently.
     */
    public EndOfChapterHomeLambda(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0:
                return EndOfChapterScreenKt.previewInfoCardWithProgress(this.value, (r0.k_2) p0, (Integer) p1);
            default:
                return HomeGoalComponentKt.callGoalComponentPreviewComplete(this.value, (r0.k_2) p0, (Integer) p1);
        }
    }
}
