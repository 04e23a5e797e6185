/*
 * Picks one of fourteen no-argument calls by kind and presents it as a Kotlin Function0 that
 * returns the call's result. The kind is the only state, so an instance can be created once and
 * invoked repeatedly, running the same target each time.
 */
package app.dispatch;

import app.core.ih_2;
import app.core.u4_2;

import com.braze.Braze;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.NotificationTrampolineActivity;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.views.InAppMessageImageView;

import kotlin.jvm.functions.Function0;

/// Deferred no-argument SDK and screen calls, picked by `kind`.
public final class DeferredSdkGetterCall implements Function0 {
    public final int kind;

    public DeferredSdkGetterCall(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // kind is final, so the branch taken is fixed when the object is built.
        switch (kind) {
            case 0: return bo.app.a7_2.c();
            case 1: return bo.app.d4_2.e();
            case 2: return bo.app.ge_2.d();
            case 3: return ih_2.d();
            case 4: return bo.app.q4_2.j();
            case 5: return u4_2.c();
            case 6: return com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel.nextPageNoOp();
            case 7: return DefaultInAppMessageViewWrapper.k();
            case 8: return Braze.t0();
            case 9: return Braze.Companion.b();
            case 10: return InAppMessageImageView.a();
            case 11: return ((BrazeNotificationStyleFactory.Companion) null).r();
            case 12: return NotificationTrampolineActivity.a();
            // Kind 13 and any kind outside 0 to 12 end here.
            default: return com.braze.support.i_2.a();
        }
    }
}
