/*
 * Maps an int kind to one of eleven static calls that take no arguments and exposes it as a
 * Function0, so the callback captures no state beyond the kind. Nothing is cached: each invoke()
 * calls the target again and returns its result.
 */
package app.action;

import app.core.kh_2;
import app.core.o6_2;
import app.core.r4_2;
import app.core.v8_2;
import app.core.w7_2;
import app.core.zg_2;

import com.braze.push.BrazeNotificationUtils;
import com.braze.support.PermissionUtils;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

public final class NoArgThunk implements Function0 {
    public final int kind;

    public NoArgThunk(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeActionParser.f();
            case 1:
                return kh_2.f();
            case 2:
                return o6_2.b();
            case 3:
                return r4_2.n();
            case 4:
                return v8_2.k();
            case 5:
                return w7_2.W();
            case 6:
                return zg_2.b();
            case 7:
                return BrazeInAppMessageManager.u();
            case 8:
                return BackgroundInAppMessagePreparer.h();
            case 9:
                return BrazeNotificationUtils.Q();
            // Kind 10 and any value outside 0 to 9, including negatives, reach
            // PermissionUtils.b().
            default:
                return PermissionUtils.b();
        }
    }
}
