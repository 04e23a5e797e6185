/*
 * Defers one of six single-argument calls as Function0. The captured object is stored as Object,
 * and invoke casts it to whatever the selected call takes, from view models to a JSONObject. The
 * call's result is returned.
 */
package app.dispatch;

import app.core.hf_2;
import app.core.pd_2;

import com.braze.Braze;
import com.braze.support.e_2;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AiStorySlidesKt;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.ImprintHelpsScreenKt;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

// Merged lambda holder: the index selects which target the call runs.
public final class JsonBrazeThunk implements Function0 {
    /**
     * A value whose runtime type does not fit the selected branch's cast makes invoke throw
     * ClassCastException.
     */
    public final Object value;
    public final int index;

    public JsonBrazeThunk(Object value, int index) { this.value = value; this.index = index; }

    @Override
    public Object invoke() {
        // Cases 0 to 4 are explicit; 5 and any unmatched value take the default, which needs a
        // JSONObject.
        switch (index) {
            case 0 -> { return bo.app.m1_2.b((hf_2) value); }
            case 1 -> { return pd_2.b((bo.app.j_2) value); }
            case 2 -> { return AiStorySlidesKt.onApplyLearningFinished((OnboardingFreemiumViewModel) value); }
            case 3 -> { return ImprintHelpsScreenKt.readFloatState((x6.n_2) value); }
            case 4 -> { return com.braze.Braze.f0((com.braze.Braze) value); }
            default -> { return e_2.b((JSONObject) value); }
        }
    }
}
