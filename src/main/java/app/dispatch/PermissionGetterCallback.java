/*
 * Selects one of eight parameterless calls through the constructor's int and runs it whenever
 * invoke is called, returning the result as an Object. No arguments or other state are kept.
 */
package app.dispatch;

import app.core.qd_2;
import app.core.v8_2;
import app.core.w7_2;

import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

/** Runs the no-argument call selected by {@code kind}. */
public final class PermissionGetterCallback implements Function0 {
    public final int kind;

    public PermissionGetterCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return bo.app.e5_2.b();
            case 1: return qd_2.d();
            case 2: return v8_2.f();
            case 3: return w7_2.M();
            case 4: return BrazeInAppMessageManager.r();
            case 5: return BackgroundInAppMessagePreparer.k();
            case 6: return BrazeConfigurationProvider.t();
            // Reached by kind 7 and by anything outside the 0 to 6 range, such as 8.
            default: return PermissionUtils.e();
        }
    }
}
