/*
 * Collects nine static calls behind one Function0. invoke() switches on the kind stored at
 * construction and returns the chosen method's result, calling it again on each invocation.
 */
package app.dispatch;

import app.core.kh_2;
import app.core.o6_2;
import app.core.r2_2;
import app.core.v8_2;
import app.core.w7_2;

import com.braze.BrazeUser;
import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.DataStoreProvider;
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.OnboardingAudioPlayer;

import kotlin.jvm.functions.Function0;

/** Routes a nullary call to one of several static methods, chosen by kind. */
public final class ServiceSupplier implements Function0 {
    /**
     * Values 0 to 7 select explicit cases. All others select the default.
     */
    public final int kind;

    public ServiceSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return kh_2.d();
            case 1:
                return o6_2.h();
            case 2:
                return r2_2.a();
            case 3:
                return v8_2.j();
            case 4:
                return w7_2.g0();
            case 5:
                return OnboardingAudioPlayer.voicePreviewDone();
            case 6:
                return BrazeUser.t();
            case 7:
                return BrazeNotificationUtils.v();
            // Runs for kind 8 and for every unmatched kind.
            default:
                return DataStoreProvider.i();
        }
    }
}
