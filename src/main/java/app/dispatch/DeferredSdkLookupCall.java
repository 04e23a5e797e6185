/*
 * Maps an int kind to one of ten no-argument calls, exposed as a Kotlin Function0 whose invoke()
 * runs the chosen call and returns its result. The kind is the only state and is fixed at
 * construction.
 */
package app.dispatch;

import app.core.ih_2;
import app.core.n0_2;
import app.core.u4_2;

import com.braze.Braze;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

/// Deferred no-argument SDK and screen calls, picked by `kind`.
public final class DeferredSdkLookupCall implements Function0 {
    public final int kind;

    public DeferredSdkLookupCall(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return bo.app.ge_2.f();
            case 1: return ih_2.k();
            case 2: return n0_2.b();
            case 3: return u4_2.a();
            case 4: return com.brisazo.lucid.ui.screens.freemium.onboarding.ai.TalkingOrbKt.doNothing();
            case 5: return DefaultInAppMessageViewWrapper.g();
            case 6: return Braze.p();
            case 7: return Braze.Companion.n();
            case 8: return ((BrazeNotificationStyleFactory.Companion) null).f();
            // Kind 9 and any kind outside 0 to 8 reach this branch.
            default: return com.braze.support.i_2.b();
        }
    }
}
