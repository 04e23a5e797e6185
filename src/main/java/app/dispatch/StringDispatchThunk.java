/*
 * Defers one of three calls that take the same stored String, passing it unchanged when invoke
 * runs and returning that call's result.
 */
package app.dispatch;

import com.braze.enums.DelayedInitializationAnalyticsBehavior;
import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

// Merged lambda holder: the index selects which target the call runs.
public final class StringDispatchThunk implements Function0 {
    public final String text;
    public final int index;

    public StringDispatchThunk(String text, int index) { this.text = text; this.index = index; }

    @Override
    public Object invoke() {
        // Indices 0 and 1 have explicit branches; every other value, such as 2 or 8, reaches
        // BrazeNotificationUtils.p.
        switch (index) {
            case 0 -> { return bo.app.w8_2.f(text); }
            case 1 -> { return ((DelayedInitializationAnalyticsBehavior.Companion) null).a(text); }
            default -> { return BrazeNotificationUtils.p(text); }
        }
    }
}
