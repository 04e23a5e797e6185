/*
 * Binds one argument to a kind that picks among seven single-argument calls. Those calls take a
 * JSON object, an Intent, a Uri, an onboarding state or app-core types. The picked call runs on
 * invoke, as a Kotlin Function0.
 */
package app.dispatch;

import android.content.Intent;
import android.net.Uri;

import app.core.hb_2;
import app.core.pd_2;
import app.core.vb_2;

import com.braze.push.BrazePushReceiver;
import com.braze.support.BrazeImageUtils;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingState;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.CareerBusinessScreen;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/** Runs the call selected by {@code kind} with the stored argument. */
public final class ParsedValueCallback implements Function0 {
    public final int kind;
    public final Object arg;

    public ParsedValueCallback(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return bo.app.d4_2.b((JSONObject) arg);
            case 1: return pd_2.b((vb_2) arg);
            case 2: return bo.app.t2_2.c((hb_2) arg);
            case 3: return bo.app.w6_2.b((bo.app.w6_2) arg);
            case 4: return CareerBusinessScreen.careerBusinessNextPage((OnboardingState) arg);
            case 5: return BrazePushReceiver.Companion.q((Intent) arg);
            // The default covers kind 6 and any other value and casts the argument to Uri; a null
            // argument passes the cast unchanged.
            default: return BrazeImageUtils.r((Uri) arg);
        }
    }
}
