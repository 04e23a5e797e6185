/*
 * Wraps one of nine argument-free static calls as a Function0. invoke switches on the stored
 * selector and returns the chosen call's result. Since nothing else is stored, identical selectors
 * give interchangeable instances.
 */
package app.dispatch;

import app.core.b2_2;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.storage.EventDuplicationValidatorDataStoreProvider$Companion;
import com.braze.support.ReflectionUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.utils.InAppMessageViewUtils;
import com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterViewModel;

import kotlin.jvm.functions.Function0;

public final class ServiceProviderSwitchInvoker implements Function0 {
    /**
     * Values 0 to 7 pick their own case; 8 and anything else, for example -3, run the
     * ReflectionUtils call.
     */
    public final int selector;

    public ServiceProviderSwitchInvoker(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // No exception handling surrounds the calls, so any failure inside a target propagates to
        // whoever invokes this.
        switch (this.selector) {
            case 0: return b2_2.c();
            case 1: return bo.app.r6_2.a();
            case 2: return EndOfChapterViewModel.onInAppReviewFinished();
            case 3: return BrazeInAppMessageManager.c0();
            case 4: return InAppMessageViewUtils.b();
            case 5: return BrazeGeofenceManager.x();
            case 6: return BrazeNotificationPayload.Companion.d();
            case 7: return EventDuplicationValidatorDataStoreProvider$Companion.c();
            default: return ReflectionUtils.g();
        }
    }
}
