/*
 * Defers one of five two-argument calls behind Function0, chosen by the kind given at
 * construction. invoke() casts first and second to that call's types and returns its result, and
 * it runs the call again each time it is invoked.
 */
package app.action;

import android.net.Uri;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.storage.DataStoreProvider;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.StepData;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingQuoteRevampedKt;
import com.brisazo.lucid.ui.screens.streaks.StreakActivity;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import r0.n1_2;

public final class ActionStepThunk implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionStepThunk(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeActionParser.e((BrazeActionParser.ActionType) this.first, (StepData) this.second);
            case 1:
                return OnboardingQuoteRevampedKt.handleQuoteContinue((n1_2) this.first, (OnboardingFreemiumViewModel) this.second);
            case 2:
                // Here second is itself a Function0, so thunks can be nested and passed on as a
                // callback.
                return StreakActivity.StreakContent.onFreezeContinue((StreakActivity) this.first, (Function0) this.second);
            case 3:
                return DefaultBrazeImageLoader.n((Map.Entry) this.first, (Uri) this.second);
            // Kind 4 and any unmatched value fall through to DataStoreProvider.k, with the
            // provider first and a String second.
            default:
                return DataStoreProvider.k((DataStoreProvider) this.first, (String) this.second);
        }
    }
}
