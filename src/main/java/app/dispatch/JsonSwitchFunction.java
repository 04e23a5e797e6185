/*
 * Defers one of two calls on a stored IPutIntoJson model until invoke, with caseIndex choosing
 * both the call and the cast applied to the model.
 */
package app.dispatch;

import app.core.g9_2;
import app.core.zg_2;

import com.braze.models.IPutIntoJson;

import kotlin.jvm.functions.Function0;

public final class JsonSwitchFunction implements Function0 {
    public final int caseIndex;
    public final IPutIntoJson model;

    public JsonSwitchFunction(IPutIntoJson model, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Only 0 reaches h2_2.d; every other index, negative included, casts the model to
        // bo.app.ga_2.
        switch (caseIndex) {
            case 0: return bo.app.h2_2.d((g9_2) model);
            default: return zg_2.b((bo.app.ga_2) model);
        }
    }
}
