/*
 * Packs twelve different no-argument calls behind one Function0 type. The constructor stores an
 * index, and each invoke() reads it again and runs the matching static call, returning its result
 * unchanged. The targets mix library helpers from the imported Braze packages, action callbacks
 * from the app's screen classes, and classes from app.core and bo.app.
 */
package app.dispatch;

import app.core.ne_2;

import com.braze.Braze;
import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.ui.inappmessage.InAppMessageActivityTransitionCoordinator;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.brisazo.lucid.ui.screens.chapter_list.ChapterListScreenKt;
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallContent;
import com.brisazo.lucid.ui.screens.home.ContactSectionItem;

import kotlin.jvm.functions.Function0;

public final class IntCaseThunkNine implements Function0 {
    /**
     * Fixed at construction and final, so one instance always runs the same call; a different call
     * needs a new instance.
     */
    public final int index;

    public IntCaseThunkNine(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ne_2.d();
            case 1:
                return bo.app.v6_2.d();
            case 2:
                // Cases 2 to 4 reach the app's own screen classes; the other named cases go to
                // app.core, bo.app or the Braze library.
                return ChapterListScreenKt.noOpActionFourteen();
            case 3:
                return PaywallContent.noOpAction();
            case 4:
                return ContactSectionItem.emptyAction();
            case 5:
                return InAppMessageActivityTransitionCoordinator.a();
            case 6:
                return BackgroundInAppMessagePreparer.i();
            case 7:
                return Braze.s0();
            case 8:
                return BrazeActivityLifecycleCallbackListener.e();
            case 9:
                return BrazeConfigurationProvider.h();
            case 10:
                return BrazeNotificationUtils.l0();
            // Reached for every index outside 0 to 10, so 11 and -5 both return
            // BannersDataStoreProvider$Companion.b().
            default:
                return BannersDataStoreProvider$Companion.b();
        }
    }
}
