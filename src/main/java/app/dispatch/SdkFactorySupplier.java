/*
 * Provides nine zero-argument calls through one Function0 class. The kind set in the constructor
 * selects which static method invoke() calls, and that method's return value is handed back
 * unchanged on every call.
 */
package app.dispatch;

import app.core.ig_2;

import com.braze.Braze;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazePushReceiver;
import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.braze.support.BrazeFileUtils;
import com.braze.support.c_2;
import com.braze.ui.actions.UriAction;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;

import kotlin.jvm.functions.Function0;

/** Routes a nullary call to one of several Braze SDK static methods, chosen by kind. */
public final class SdkFactorySupplier implements Function0 {
    /**
     * Values 0 to 7 have their own cases. Anything else, for example 8 or -3, reaches the default.
     */
    public final int kind;

    public SdkFactorySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ig_2.a();
            case 1:
                return Braze.F0();
            case 2:
                return InAppMessageHtmlBaseView.c();
            case 3:
                return ((BrazeNotificationStyleFactory.Companion) null).a();
            case 4:
                return BrazePushReceiver.Companion.n();
            case 5:
                return TriggerDataStoreProvider$Companion.c();
            case 6:
                return BrazeFileUtils.b();
            case 7:
                return c_2.b();
            // Catches every kind not matched above.
            default:
                return UriAction.c();
        }
    }
}
