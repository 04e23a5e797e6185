/*
 * Pairs a receiver object with a selector. `invoke()` casts the receiver to the type the chosen
 * target takes and returns the target's result unchanged. The targets span app screens and Braze
 * helpers.
 */
package app.dispatch;

import app.core.h2_2;
import app.core.vg_2;

import com.braze.models.FeatureFlag;
import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;
import com.brisazo.lucid.ui.screens.chapter_list.WeeklyCourseActionsContent;
import com.brisazo.lucid.ui.screens.chapter_list.WeeklyCourseViewModel;
import com.brisazo.lucid.ui.screens.streaks.StreakScreenKt;
import x6.n_2;

import java.util.List;

import kotlin.jvm.functions.Function0;

// Function0 that passes the captured receiver to one target chosen by selector.
public final class ObjectArgFeatureInvoker implements Function0 {
    /**
     * Each selector expects a different receiver type, such as h2_2, List, Integer or FeatureFlag.
     * The cast happens only at `invoke()`, so a wrong pairing fails there with ClassCastException.
     */
    public final Object receiver;
    public final int selector;

    public ObjectArgFeatureInvoker(Object receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 through 4 are explicit. Any other value, for example 5 or 9, casts the
        // receiver to FeatureFlag.
        switch (selector) {
            case 0:  return h2_2.b((h2_2) receiver);
            case 1:  return vg_2.b((List) receiver);
            case 2:  return WeeklyCourseActionsContent.onSaveBook((WeeklyCourseViewModel) receiver);
            case 3:  return StreakScreenKt.readAnimatedFloat((n_2) receiver);
            // The cast here is to Integer, so an int receiver must arrive boxed. A null also
            // passes the cast and reaches the target as null.
            case 4:  return BrazeNotificationUtils.Y((Integer) receiver);
            default: return FeatureFlagsDataStoreProvider$Companion.a((FeatureFlag) receiver);
        }
    }
}
