/*
 * Defers one of four static calls on a single String, chosen by the selector. invoke returns the
 * chosen call's result.
 */
package app.dispatch;

import com.braze.storage.SessionStorageDataStoreProvider$Companion;
import com.braze.support.BrazeFileUtils;
import com.braze.ui.inappmessage.views.InAppMessageBaseView;

import kotlin.jvm.functions.Function0;

public final class StringArgSwitchInvoker implements Function0 {
    public final int selector;
    /**
     * Typed as String, so every branch receives it without a cast.
     */
    public final String argument;

    public StringArgSwitchInvoker(String argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // 0 to 2 are matched; 3 and any other value run the file utility call.
        switch (this.selector) {
            case 0: return bo.app.g0_2.g(argument);
            case 1: return ((InAppMessageBaseView.Companion) null).a(argument);
            case 2: return SessionStorageDataStoreProvider$Companion.c(argument);
            default: return BrazeFileUtils.c(argument);
        }
    }
}
