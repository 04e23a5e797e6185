/*
 * Holds an index naming one of ten zero-argument calls and runs that call when invoked as a
 * Function0, returning its value as Object. Callers that need a typed result must cast it, because
 * invoke() gives the different targets one shared return type.
 */
package app.dispatch;

import app.core.kh_2;
import app.core.v8_2;

import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterScreenKt;
import com.brisazo.lucid.ui.screens.winback.ScreenContent;

import kotlin.jvm.functions.Function0;

public final class IntCaseThunkTen implements Function0 {
    /**
     * For example 2 runs bo.app.o6_2.j() and 8 runs BrazeNotificationPayload.Companion.i().
     */
    public final int index;

    public IntCaseThunkTen(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return bo.app.e5_2.d();
            case 1:
                return kh_2.b();
            case 2:
                return bo.app.o6_2.j();
            case 3:
                return v8_2.h();
            case 4:
                // Cases 4 and 5 reach callbacks in the app's end-of-chapter and win-back screen
                // classes; the other cases go to app.core, bo.app or library classes.
                return EndOfChapterScreenKt.emptyPreviewCallback();
            case 5:
                return ScreenContent.winBackAction();
            case 6:
                return BrazeInAppMessageManager.A();
            case 7:
                return BackgroundInAppMessagePreparer.r();
            case 8:
                return BrazeNotificationPayload.Companion.i();
            // Everything not matched above, such as index 9 or -1, returns
            // BrazeNotificationUtils.f().
            default:
                return BrazeNotificationUtils.f();
        }
    }
}
