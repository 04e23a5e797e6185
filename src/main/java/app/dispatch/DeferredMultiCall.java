/*
 * Packages one of six two-argument calls as a Kotlin Function0 to be run later. Both captured
 * values are stored untyped and cast only inside invoke(), where the kind picks the target and its
 * expected types. The target's return value is passed straight back.
 */
package app.dispatch;

import android.content.Context;

import app.core.ih_2;
import app.core.n0_2;

import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

/// Deferred call on two captured values, picked by `kind`.
public final class DeferredMultiCall implements Function0 {
    public final Object first;
    public final Object second;
    public final int kind;

    public DeferredMultiCall(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // Only first is cast here; second reaches ih_2.d as a plain Object, so any type is
            // accepted for it.
            case 0: return ih_2.d((String) first, second);
            case 1: return n0_2.b((String) first, (String) second);
            case 2: return com.brisazo.lucid.ui.screens.freemium.onboarding.ai.TalkingOrbKt.resolveProgress((com.brisazo.lucid.ui.screens.freemium.onboarding.ai.OrbAnimationState) first, (x6.n_2) second);
            case 3: return com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingLandingScreenKt.onLoginClicked((com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel) first, (Context) second);
            case 4: return com.braze.storage.g_2.a((Context) first, (com.braze.storage.g_2) second);
            default: return BrazeImageUtils.s((String) first, (Exception) second);
        }
    }
}
