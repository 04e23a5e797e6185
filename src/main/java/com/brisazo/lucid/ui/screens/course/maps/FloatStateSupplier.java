/*
 * Supplies a boxed float read from a stored holder. The kind code picks which of two readers does
 * the reading.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.PaywallSelectTrialKt.PaywallSelectTrialContent;

import kotlin.jvm.functions.Function0;

public final class FloatStateSupplier implements Function0 {
    public final int kind;
    public final x6.n_2 progressHolder;

    /**
     * The holder comes first and the kind second, the reverse of the field order.
     */
    public FloatStateSupplier(x6.n_2 progressHolder, int kind) {
        this.kind = kind;
        this.progressHolder = progressHolder;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reads through readFloatState. Any other value, such as 1, falls through to
        // readLottieProgress.
        switch (this.kind) {
            case 0:
                return Float.valueOf(MapsScreen2Kt.readFloatState(this.progressHolder));
            default:
                return Float.valueOf(PaywallSelectTrialContent.readLottieProgress(this.progressHolder));
        }
    }
}
