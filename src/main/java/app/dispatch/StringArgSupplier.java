/*
 * Wraps one String and, on invoke(), passes it to one of four static methods chosen by kind.
 */
package app.dispatch;

import app.core.ig_2;

import com.braze.support.BrazeFileUtils;
import com.braze.ui.JavascriptInterfaceBase;
import com.braze.ui.actions.UriAction;

import kotlin.jvm.functions.Function0;

/** Adapts a String direct call to the call shape this class expects. */
public final class StringArgSupplier implements Function0 {
    public final int kind;
    /**
     * Passed through unchanged, so whatever null or empty handling exists belongs to the callee.
     */
    public final String value;

    public StringArgSupplier(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ig_2.f(this.value);
            case 1:
                return BrazeFileUtils.f(this.value);
            case 2:
                return JavascriptInterfaceBase.a(this.value);
            default:
                return UriAction.m(this.value);
        }
    }
}
