/*
 * Passes a stored string to one of three calls on invoke, selected by caseIndex, and returns the
 * call's result.
 */
package app.dispatch;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.ui.support.UriUtils;

import kotlin.jvm.functions.Function0;

public final class StringSwitchFunctionB implements Function0 {
    public final int caseIndex;
    public final String value;

    public StringSwitchFunctionB(String value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Indexes other than 0 and 1 all reach DefaultBrazeImageLoader.g.
        switch (caseIndex) {
            case 0: return bo.app.l2_2.a(value);
            case 1: return UriUtils.a(value);
            default: return DefaultBrazeImageLoader.g(value);
        }
    }
}
