/*
 * Defers one of seven single-argument calls behind a Kotlin Function0, pairing one captured value
 * with an int selector. invoke() casts the value to the parameter type of the chosen target and
 * hands back its result unchanged, so callers must build it with a kind whose expected type
 * matches the value they pass.
 */
package app.dispatch;

import android.content.Context;

import app.core.ah_2;
import app.core.vg_2;

import com.braze.enums.DataStoreKey;
import com.braze.events.BrazeUserChangeEvent;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazeNotificationFactory;
import com.braze.storage.ServerConfigDataStoreProvider$Companion;
import com.braze.support.BrazeFileUtils;
import com.braze.ui.actions.UriAction;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import java.io.File;

import kotlin.jvm.functions.Function0;

/// Deferred call on one captured value, picked by `kind`.
public final class DeferredContextCall implements Function0 {
    public final Object arg;
    public final int kind;

    /**
     * The argument order here is value first and selector second, the reverse of the two-value
     * wrappers such as DeferredBinaryCall.
     */
    public DeferredContextCall(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0 to 5 ends in the UriAction branch, so kind 6 and, say, kind -1
        // behave the same.
        switch (kind) {
            case 0: return vg_2.a((ah_2) arg);
            case 1: return com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details.AccountDetailsKt.launchOnboarding((Context) arg);
            case 2: return BrazeInAppMessageManager.V((BrazeUserChangeEvent) arg);
            case 3: return ((BrazeNotificationFactory.Companion) null).a((BrazeNotificationPayload) arg);
            case 4: return ServerConfigDataStoreProvider$Companion.d((DataStoreKey) arg);
            case 5: return BrazeFileUtils.h((File) arg);
            default: return UriAction.d((UriAction) arg);
        }
    }
}
