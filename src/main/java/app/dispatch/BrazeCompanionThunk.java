/*
 * Wraps six argument-free calls as Function0 values, so a caller can defer one of them and later
 * receive its return value from invoke. The only state is the selector, so each invoke repeats the
 * selected call.
 */
package app.dispatch;

import app.core.q0_2;

import com.braze.Braze;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazePushReceiver;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;

import kotlin.jvm.functions.Function0;

// Merged lambda holder: the index selects which target the call runs.
public final class BrazeCompanionThunk implements Function0 {
    public final int index;

    public BrazeCompanionThunk(int index) { this.index = index; }

    @Override
    public Object invoke() {
        // Indices 0 to 4 match explicit branches; 5 and any out-of-range value, such as 12, run
        // the default.
        switch (index) {
            case 0 -> { return bo.app.a5_2.b(); }
            case 1 -> { return q0_2.b(); }
            case 2 -> { return com.braze.Braze.Companion.f(); }
            case 3 -> { return InAppMessageHtmlBaseView$messageWebView$6.d(); }
            case 4 -> { return ((BrazeNotificationStyleFactory.Companion) null).j(); }
            default -> { return BrazePushReceiver.Companion.j(); }
        }
    }
}
