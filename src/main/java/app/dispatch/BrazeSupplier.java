/*
 * Implements Function0 over a fixed set of static Braze SDK calls, plus one call into the app's
 * own code. The constructor's kind picks the method, and every invoke() runs it anew and returns
 * its result as is.
 */
package app.dispatch;

import app.core.c8_2;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.storage.ServerConfigDataStoreProvider$Companion;
import com.braze.support.WebContentUtils;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

/** A nullary entry point routed to one of several Braze SDK static methods. */
public final class BrazeSupplier implements Function0 {
    /**
     * Values 0 to 6 map to explicit cases. Any other value, negative or larger, runs the default
     * branch.
     */
    public final int kind;

    public BrazeSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return c8_2.b();
            case 1:
                return BrazeInAppMessageManager.T();
            case 2:
                return Braze.y1();
            case 3:
                return BrazeUser.f();
            case 4:
                return BrazeNotificationActionUtils.c();
            case 5:
                return ServerConfigDataStoreProvider$Companion.f();
            case 6:
                return WebContentUtils.a();
            // Handles kind 7 and any value not listed above.
            default:
                return BrazeWebViewActivity$createWebViewClient$1.b();
        }
    }
}
