/*
 * Defers one of ten argument-free calls behind Function0. The instance holds nothing but the
 * selector, so every invoke repeats the same call and returns its current result.
 */
package app.dispatch;

import app.core.df_2;

import com.braze.Braze;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.brisazo.lucid.ui.screens.update_goals.UpdateGoalsScreenKt;

import kotlin.jvm.functions.Function0;

// Merged lambda holder: the index selects which target the call runs.
public final class BrazeSingletonThunk implements Function0 {
    /**
     * Fixed at construction; 0 to 8 pick explicit branches, while 9 and every other value share
     * the default branch.
     */
    public final int index;

    public BrazeSingletonThunk(int index) { this.index = index; }

    @Override
    public Object invoke() {
        // For example, index 4 returns the result of UpdateGoalsScreenKt.noOp(), and index 15
        // falls through to the default call.
        switch (index) {
            case 0 -> { return bo.app.b_2.b(); }
            case 1 -> { return df_2.b(); }
            case 2 -> { return bo.app.h2_2.r(); }
            case 3 -> { return bo.app.zc_2.b(); }
            case 4 -> { return UpdateGoalsScreenKt.noOp(); }
            case 5 -> { return BrazeInAppMessageManager.z(); }
            case 6 -> { return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.c(); }
            case 7 -> { return BackgroundInAppMessagePreparer.q(); }
            case 8 -> { return com.braze.Braze.R0(); }
            default -> { return ContentCardsDataStoreProvider$Companion.b(); }
        }
    }
}
