/*
 * Chooses among sixteen no-argument results by selector and returns one from invoke. Fifteen
 * branches call a static method; one reads a static field instead. The selector is the only state,
 * so instances can be shared and invoked repeatedly.
 */
package app.dispatch;

import app.core.af_2;
import app.core.j6_2;
import app.core.ud_2;
import app.core.w7_2;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.views.InAppMessageSlideupView;
import com.brisazo.lucid.ui.components.RoundedCornerButtonKt;

import kotlin.jvm.functions.Function0;

public final class MiscSdkSwitchInvoker implements Function0 {
    /**
     * 0 to 14 match their own case; 15 and any other int, such as -1 or 100, run the final call.
     */
    public final int selector;

    public MiscSdkSwitchInvoker(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: return af_2.a();
            case 1: return bo.app.h_2.b();
            case 2: return j6_2.a();
            case 3: return bo.app.n7_2.d();
            case 4: return bo.app.q4_2.e();
            case 5: return ud_2.b();
            case 6: return w7_2.T();
            // This branch calls nothing: it returns the static field's value as it stands at
            // invoke time, not when the invoker was constructed.
            case 7: return bm.z_2.b;
            // Returns whatever the preview action method produces.
            case 8: return RoundedCornerButtonKt.emptyGrayPreviewAction();
            case 9: return ((DefaultInAppMessageViewWrapper.Companion) null).b();
            case 10: return Braze.w();
            case 11: return Braze.Companion.j();
            case 12: return InAppMessageSlideupView.c();
            case 13: return BrazeNotificationUtils.h0();
            case 14: return BannersDataStoreProvider$Companion.h();
            default: return UserJavascriptInterfaceBase.H();
        }
    }
}
