/*
 * Packages a no-argument call as a Function0 so it can be passed around and run later. Which of
 * fourteen targets runs is fixed by the constructor's selector. `invoke()` hands back the target's
 * value unchanged and calls the target afresh every time. Targets include both Braze SDK classes
 * and app screen code.
 */
package app.dispatch;

import app.core.cd_2;
import app.core.i5_2;
import app.core.t2_2;

import com.braze.Braze;
import com.braze.push.BrazeNotificationFactory;
import com.braze.push.BrazePushReceiver;
import com.braze.storage.SessionStorageDataStoreProvider$Companion;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.actions.UriAction;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.braze.ui.inappmessage.views.IInAppMessageBackEventListener;
import com.brisazo.lucid.ui.screens.card_reader.CardReaderSelectableButtonKt;

import kotlin.jvm.functions.Function0;

// Function0 that forwards `invoke()` to one no-arg target chosen by selector.
public final class BrazeNoArgInvoker implements Function0 {
    /**
     * This field is set once and never reassigned, so the target cannot change after construction.
     */
    public final int selector;

    public BrazeNoArgInvoker(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 through 12 map to their own targets. Selector 13 and every value outside 0
        // through 12, negatives included, run UriAction.k(). If a case is added, it takes over a
        // value that currently reaches that default.
        switch (selector) {
            case 0:  return cd_2.a();
            case 1:  return i5_2.g();
            case 2:  return t2_2.r();
            // This case is the one target in this class that lives in the app's own screen code
            // rather than in the Braze SDK.
            case 3:  return CardReaderSelectableButtonKt.previewOnSelectThird();
            case 4:  return BrazeInAppMessageManager.M();
            case 5:  return DefaultInAppMessageWebViewClientListener.h();
            case 6:  return Braze.Q0();
            case 7:  return Braze.P0();
            case 8:  return IInAppMessageBackEventListener.a();
            case 9:  return ((BrazeNotificationFactory.Companion) null).b();
            case 10: return BrazePushReceiver.Companion.i();
            case 11: return SessionStorageDataStoreProvider$Companion.d();
            case 12: return BrazeWebViewClient.c();
            default: return UriAction.k();
        }
    }
}
