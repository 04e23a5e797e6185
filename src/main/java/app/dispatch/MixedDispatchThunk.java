/*
 * Defers one of three single-argument calls behind Function0, casting the stored argument to the
 * selected call's type only when invoke runs.
 */
package app.dispatch;

import android.content.Context;

import com.brisazo.lucid.ui.screens.home.SuggestATitleSectionKt;
import com.brisazo.lucid.ui.screens.streaks.StreakAnimatedContent;

import kotlin.jvm.functions.Function0;

// Merged lambda holder: the index selects which target the call runs.
public final class MixedDispatchThunk implements Function0 {
    public final Object arg;
    public final int index;

    public MixedDispatchThunk(Object arg, int index) { this.arg = arg; this.index = index; }

    @Override
    public Object invoke() {
        // Index 1 needs a Context; 2 and any other unmatched value take the default and need an
        // r0.n1_2.
        switch (index) {
            case 0 -> { return bo.app.l2_2.b((bo.app.l2_2) arg); }
            case 1 -> { return SuggestATitleSectionKt.onSuggestTitleClick((Context) arg); }
            default -> { return StreakAnimatedContent.updateAnimationState((r0.n1_2) arg); }
        }
    }
}
