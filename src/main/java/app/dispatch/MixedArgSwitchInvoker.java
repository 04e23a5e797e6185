/*
 * Defers one of ten static calls whose single argument can be a String, a list, a JSONObject, a
 * Date, a map or a library object. invoke picks the branch by selector, casts the stored argument
 * to that branch's type and returns the target's result. Because the argument is held as Object,
 * the only link between the two constructor parameters is the selector's meaning in the switch.
 * Construction therefore cannot reject a mismatch.
 */
package app.dispatch;

import app.core.hb_2;
import app.core.wa_2;

import com.appsflyer.internal.AFc1dSDK;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazePushReceiver;
import com.braze.storage.SessionStorageDataStoreProvider$Companion;
import com.braze.ui.BrazeWebViewClient;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingTopicScreens;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class MixedArgSwitchInvoker implements Function0 {
    public final int selector;
    /**
     * Must match the selector's branch; for example, selector 8 needs a Date and selector 1 an
     * ArrayList.
     */
    public final Object argument;

    public MixedArgSwitchInvoker(Object argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // The argument is cast only in the taken branch, so a wrong pairing throws
        // ClassCastException during invoke.
        switch (this.selector) {
            case 0: return bo.app.g0_2.h((String) argument);
            case 1: return bo.app.o8_2.a((ArrayList) argument);
            case 2: return bo.app.t2_2.a((hb_2) argument);
            case 3: return wa_2.a((JSONObject) argument);
            // Passes the stored instance to a static method of its own class rather than calling
            // an instance method on it.
            case 4: return AFc1dSDK.b((AFc1dSDK) argument);
            case 5: return OnboardingTopicScreens.onTopicAction((OnboardingFreemiumViewModel) argument);
            case 6: return BrazePushReceiver.Companion.s((BrazeNotificationPayload) argument);
            case 7: return SessionStorageDataStoreProvider$Companion.b((LinkedHashMap) argument);
            case 8: return com.braze.support.c_2.a((Date) argument);
            // Runs for selector 9 and for any selector outside 0 to 8.
            default: return BrazeWebViewClient.e((BrazeWebViewClient) argument);
        }
    }
}
