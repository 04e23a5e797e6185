/*
 * Defers one of seven parameterless calls behind a Kotlin Function0. The constructor's int is the
 * sole selector, and invoke returns the chosen call's result.
 */
package app.dispatch;

import app.core.af_2;
import app.core.yf_2;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;
import com.brisazo.lucid.ui.components.RoundedCornerButtonKt;

import kotlin.jvm.functions.Function0;

/** Runs the no-argument call selected by {@code kind}. */
public final class ManagerGetterCallback implements Function0 {
    public final int kind;

    public ManagerGetterCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return af_2.c();
            case 1: return bo.app.n4_2.b();
            case 2: return yf_2.l();
            case 3: return RoundedCornerButtonKt.emptyFullWidthPreviewAction();
            case 4: return Braze.H();
            case 5: return Braze.Companion.l();
            // Handles kind 6 and also any unlisted value, such as 7 or -3.
            default: return BrazeNotificationUtils.R();
        }
    }
}
