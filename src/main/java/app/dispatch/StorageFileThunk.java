/*
 * Exposes ten argument-free calls as Function0 values. The selector fixed at construction decides
 * which call invoke runs and whose result it returns.
 */
package app.dispatch;

import app.core.wa_2;

import com.braze.Braze;
import com.braze.storage.SessionStorageDataStoreProvider$Companion;
import com.braze.support.BrazeFileUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.views.InAppMessageFullView;
import com.brisazo.lucid.ui.screens.new_home.NewHomeScreenKt;

import kotlin.jvm.functions.Function0;

// Merged lambda holder: the index selects which target the call runs.
public final class StorageFileThunk implements Function0 {
    public final int index;

    public StorageFileThunk(int index) { this.index = index; }

    @Override
    public Object invoke() {
        // Indices 0 to 8 each map to one call, for example 4 to
        // NewHomeScreenKt.newHomeScreenNoop(). 9 and any out-of-range value, such as -1, use the
        // default BrazeFileUtils.a().
        switch (index) {
            case 0 -> { return bo.app.d0_2.a(); }
            case 1 -> { return bo.app.t2_2.c(); }
            case 2 -> { return bo.app.w_2.a(); }
            case 3 -> { return wa_2.c(); }
            case 4 -> { return NewHomeScreenKt.newHomeScreenNoop(); }
            case 5 -> { return BrazeInAppMessageManager.D(); }
            case 6 -> { return com.braze.Braze.N1(); }
            case 7 -> { return InAppMessageFullView.k(); }
            case 8 -> { return SessionStorageDataStoreProvider$Companion.a(); }
            default -> { return BrazeFileUtils.a(); }
        }
    }
}
