/*
 * Packages a deferred choice among ten parameterless calls as a Kotlin Function0, so code that
 * expects a no-argument function can trigger one of them later. The kind given to the constructor
 * is the only state, and it selects the branch on every invoke.
 */
package app.dispatch;

import app.core.wd_2;

import com.braze.Braze;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazePushReceiver;
import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.braze.support.BrazeFileUtils;
import com.braze.ui.contentcards.BrazeContentCardUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.views.InAppMessageFullView;

import kotlin.jvm.functions.Function0;

/** Runs the no-argument call selected by {@code kind}. */
public final class ContentGetterCallback implements Function0 {
    /**
     * Read only by invoke; values 0 to 8 pick a listed case, and anything else falls to the
     * default.
     */
    public final int kind;

    public ContentGetterCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return bo.app.t2_2.d();
            case 1: return wd_2.b();
            case 2: return BrazeContentCardUtils.a();
            case 3: return BrazeInAppMessageManager.h();
            case 4: return Braze.e1();
            case 5: return InAppMessageFullView.h();
            case 6: return ((BrazeNotificationStyleFactory.Companion) null).n();
            case 7: return BrazePushReceiver.Companion.x();
            case 8: return TriggerDataStoreProvider$Companion.e();
            default: return BrazeFileUtils.g();
        }
    }
}
