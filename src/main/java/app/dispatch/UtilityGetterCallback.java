/*
 * Defers one of eight parameterless calls or field reads behind a Kotlin Function0, with the
 * constructor's int selecting which one invoke performs and returns.
 */
package app.dispatch;

import model.ReminderOption;

import app.core.af_2;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

/** Runs the no-argument call selected by {@code kind}. */
public final class UtilityGetterCallback implements Function0 {
    public final int kind;

    public UtilityGetterCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return af_2.g();
            case 1: return bo.app.ge_2.e();
            case 2: return bo.app.j2_2.a();
            case 3: return bo.app.n7_2.a();
            // The field is read at invoke time, so its current value is returned, not the one at
            // construction.
            case 4: return ReminderOption.value;
            case 5: return DefaultInAppMessageViewWrapper.m();
            case 6: return Braze.Companion.p();
            default: return BrazeNotificationUtils.L();
        }
    }
}
