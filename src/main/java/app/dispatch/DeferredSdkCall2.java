/*
 * Wraps one of eight no-argument calls as a Kotlin Function0 whose only state is the int kind.
 * invoke() runs the selected static call and returns its result, so one class stands in for many
 * distinct zero-argument callbacks.
 */
package app.dispatch;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.ValidationUtils;

import kotlin.jvm.functions.Function0;

/// Deferred no-argument SDK and screen calls, picked by `kind`.
public final class DeferredSdkCall2 implements Function0 {
    public final int kind;

    public DeferredSdkCall2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return bo.app.bb_2.a();
            case 1: return com.brisazo.lucid.ui.screens.create_account_and_login.common_composables.PasswordFlagStateKt.createPasswordFlagState();
            case 2: return Braze.b();
            case 3: return BrazeUser.M();
            case 4: return InAppMessageControl.o();
            case 5: return BrazeFirebaseMessagingService.Companion.o();
            case 6: return BrazeNotificationUtils.c();
            // Reached by kind 7 and by every kind not handled above.
            default: return ValidationUtils.e();
        }
    }
}
