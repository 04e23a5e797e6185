/*
 * Defers one of fourteen no-argument calls. The selector fixed at construction picks the target,
 * and `invoke()` returns that target's result without change. No other state is held, so each
 * invocation calls the target again.
 */
package app.dispatch;

import app.core.b8_2;
import app.core.f5_2;
import app.core.h2_2;
import app.core.o6_2;
import app.core.s5_2;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.support.ViewUtils;
import com.brisazo.lucid.util.PurchaseHelper;

import kotlin.jvm.functions.Function0;

// One Function0 wrapper with a selector forwards `invoke()` to a no-arg target.
public final class NoArgInvoker implements Function0 {
    /**
     * The selector is final, so one instance always dispatches to the same method.
     */
    public final int selector;

    public NoArgInvoker(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 through 12 are explicit, and they mix app helpers with Braze SDK methods.
        // Selector 13 and any other value outside 0 through 12, such as 14 or -1, run
        // FeatureFlagsDataStoreProvider$Companion.c().
        switch (selector) {
            case 0:  return b8_2.b();
            case 1:  return f5_2.h();
            case 2:  return h2_2.a();
            case 3:  return o6_2.d();
            case 4:  return s5_2.a();
            case 5:  return PurchaseHelper.returnUnit();
            case 6:  return ContentCardAdapter.e();
            case 7:  return BrazeInAppMessageManager.J();
            case 8:  return Braze.m1();
            case 9:  return ViewUtils.b();
            case 10: return BrazeGeofenceManager.w();
            case 11: return InAppMessageBase.j();
            case 12: return BrazeNotificationUtils.x();
            default: return FeatureFlagsDataStoreProvider$Companion.c();
        }
    }
}
