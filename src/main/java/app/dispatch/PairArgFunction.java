/*
 * Keeps two arguments and a kind. On invoke() it casts them to the parameter types of one of two
 * static methods and returns that method's result.
 */
package app.dispatch;

import app.core.o2_2;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AiSetDailyGoalFooter;

import java.util.List;

import kotlin.jvm.functions.Function0;

import r0.x3_2;

/** Adapts a two-argument call to the call shape this class expects. */
public final class PairArgFunction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind leads the argument list here, followed by the two stored values in call order.
     */
    public PairArgFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return o2_2.b((o2_2) this.first, (List) this.second);
            // Any kind other than 0 goes here, which requires first to be the view model and
            // second to be an x3_2.
            default:
                return AiSetDailyGoalFooter.navigateSetDailyGoal((OnboardingFreemiumViewModel) this.first, (x3_2) this.second);
        }
    }
}
