/*
 * Stores an index and a step, with a kind set by whichever constructor was used, then on invoke
 * passes both to one of two calls.
 */
package app.dispatch;

import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

/** Runs the call selected by {@code kind} with the stored index and step. */
public final class StepDataCallback implements Function0 {
    public final int kind;
    public final int index;
    public final Object step;

    /**
     * Parameter order decides the kind: string first gives 0 and int first gives 1, so kind never
     * holds another value.
     */
    public StepDataCallback(String step, int index) {
        this.kind = 0;
        this.step = step;
        this.index = index;
    }

    public StepDataCallback(int index, StepData step) {
        this.kind = 1;
        this.index = index;
        this.step = step;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return bo.app.m1_2.b((String) step, index);
            default: return StepData.f(index, (StepData) step);
        }
    }
}
