/*
 * Captures the five callbacks and two flag words of an in-app review dialog. When invoked with a
 * composer and a changed integer, it hands all of them to InAppReviewDialog$lambda$6.
 */
package com.brisazo.lucid.ui.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class ButtonsLambda implements Function2 {
    public final Function0 onRateNow;
    public final Function0 onNotReally;
    public final Function0 onDismiss;
    public final Function0 onFeedbackSubmitted;
    public final Function1 onFeedbackChange;
    public final int $$changed;
    public final int $$default;

    public ButtonsLambda(Function0 onRateNow, Function0 onNotReally, Function0 onDismiss, Function0 onFeedbackSubmitted, Function1 onFeedbackChange, int changedFlags, int defaultFlags) {
        this.onRateNow = onRateNow;
        this.onNotReally = onNotReally;
        this.onDismiss = onDismiss;
        this.onFeedbackSubmitted = onFeedbackSubmitted;
        this.onFeedbackChange = onFeedbackChange;
        this.$$changed = changedFlags;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument arrives as a boxed Integer and is unboxed here, so a null or
        // non-Integer value throws before the call is made.
        return InAppReviewComponentsKt.InAppReviewDialog$lambda$6(onRateNow, onNotReally, onDismiss, onFeedbackSubmitted, onFeedbackChange, $$changed, $$default, (Composer) composer, ((Integer) changed).intValue());
    }
}
