/*
 * Binds two arguments to one of two calls and casts each argument to the type the chosen call
 * needs.
 */
package app.dispatch;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingDesignedToHelpKt;

import kotlin.jvm.functions.Function0;

public final class TwoArgThunkB implements Function0 {
    public final Object arg;
    public final Object arg2;
    public final int index;

    public TwoArgThunkB(int index, Object obj, Object obj2) {
        this.index = index;
        this.arg = obj;
        this.arg2 = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Index 0 takes two Strings, like the first two cases of TwoArgThunkA, but calls
                // m1_2.r.
                return bo.app.m1_2.r((String) this.arg, (String) this.arg2);
            default:
                // Any other index needs arg to be an r0.n1_2 and arg2 an
                // OnboardingFreemiumViewModel; passing them the other way round fails the casts.
                return OnboardingDesignedToHelpKt.onQuizzesContinueClicked((r0.n1_2) this.arg, (OnboardingFreemiumViewModel) this.arg2);
        }
    }
}
