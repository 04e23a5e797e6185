/*
 * Holds a selector for nine argument-free calls and runs the matching one each time invoke is
 * called, returning that call's result as an Object.
 */
package app.dispatch;

import com.braze.Braze;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.contentcards.ContentCardsFragment;

import kotlin.jvm.functions.Function0;

// Merged lambda holder: the index selects which target the call runs.
public final class BrazeStaticThunk implements Function0 {
    public final int index;

    public BrazeStaticThunk(int index) { this.index = index; }

    @Override
    public Object invoke() {
        // Cases 0 to 7 are explicit; index 8, or any value outside 0 to 7, reaches the default
        // branch.
        switch (index) {
            case 0 -> { return bo.app.m1_2.a(); }
            case 1 -> { return bo.app.w5_2.d(); }
            case 2 -> { return ContentCardsFragment.k(); }
            case 3 -> { return com.braze.Braze.U(); }
            case 4 -> { return com.braze.Braze.T0(); }
            case 5 -> { return ((BrazeNotificationStyleFactory.Companion) null).m(); }
            case 6 -> { return TriggerDataStoreProvider$Companion.d(); }
            case 7 -> { return BrazeImageUtils.q(); }
            default -> { return com.braze.support.c_2.a(); }
        }
    }
}
