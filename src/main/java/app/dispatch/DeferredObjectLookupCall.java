/*
 * Captures one value and a selector as a Kotlin Function0. invoke() casts the value for one of
 * five targets and returns that target's result.
 */
package app.dispatch;

import app.core.hb_2;

import com.braze.models.Banner;
import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.braze.support.BrazeImageUtils;
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details.DeleteAccountDialogContent;

import kotlin.jvm.functions.Function0;

/// Deferred call on one captured value, picked by `kind`.
public final class DeferredObjectLookupCall implements Function0 {
    public final Object arg;
    public final int kind;

    public DeferredObjectLookupCall(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return bo.app.q_2.b((Banner) arg);
            case 1: return bo.app.t2_2.d((hb_2) arg);
            case 2: return DeleteAccountDialogContent.clearPasswordField((r0.n1_2) arg);
            case 3: return TriggerDataStoreProvider$Companion.j((String) arg);
            // The default branch expects the captured value to be an Exception, so kinds 4 and
            // above, and negative kinds, need one.
            default: return BrazeImageUtils.t((Exception) arg);
        }
    }
}
