/*
 * Defers one of two calls that each take two captured objects. Both are stored as Object and cast
 * to the selected call's parameter types inside invoke.
 */
package app.dispatch;

import app.core.rd_2;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AiFocusFooterContent;

import kotlin.jvm.functions.Function0;

// Merged lambda holder: the index selects which target the call runs.
public final class PairDispatchThunk implements Function0 {
    public final Object first;
    public final Object second;
    public final int index;

    /**
     * The selector comes first here, before both captured values.
     */
    public PairDispatchThunk(int index, Object first, Object second) { this.index = index; this.first = first; this.second = second; }

    @Override
    public Object invoke() {
        // Any index other than 0 runs AiFocusFooterContent.submitAiFocus.
        switch (index) {
            case 0 -> { return bo.app.l4_2.a((bo.app.r4_2) first, (rd_2) second); }
            default -> { return AiFocusFooterContent.submitAiFocus((OnboardingFreemiumViewModel) first, (r0.x3_2) second); }
        }
    }
}
