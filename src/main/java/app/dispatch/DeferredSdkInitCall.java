/*
 * Chooses one of nine no-argument calls by kind and exposes it as a Kotlin Function0. invoke()
 * runs the chosen call and returns its result, with kind as the only state.
 */
package app.dispatch;

import android.os.Build;

import app.core.u4_2;
import app.core.xg_2;

import com.braze.Braze;
import com.braze.push.NotificationTrampolineActivity;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

/// Deferred no-argument SDK and screen calls, picked by `kind`.
public final class DeferredSdkInitCall implements Function0 {
    public final int kind;
    /**
     * No range check is done, so any int is accepted and an unknown one selects the default target
     * without error.
     */
    public DeferredSdkInitCall(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return bo.app.a7_2.b();
            case 1: return u4_2.b();
            case 2: return xg_2.a();
            case 3: return com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login.CreateAccountScreenKt.emptyUnitAction();
            case 4: return com.brisazo.lucid.ui.screens.onboarding.OnboardingViewModel.loadLearningPaths();
            case 5: return DefaultInAppMessageViewWrapper.f();
            case 6: {
                String model = Build.MODEL;
                return Braze.J1();
            }
            case 7: return Braze.Companion.i();
            // Reached by kind 8 and by any kind outside 0 to 7.
            default: return NotificationTrampolineActivity.d();
        }
    }
}
