/*
 * Maps nine static calls onto one Function0 type. invoke() switches on the kind fixed at
 * construction and returns the chosen method's value, running the method afresh each time.
 */
package app.dispatch;

import app.core.af_2;
import app.core.df_2;
import app.core.je_2;
import app.core.nd_2;
import app.core.w7_2;

import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.support.BrazeLogger;
import com.brisazo.lucid.ui.components.TopBarKt;

import kotlin.jvm.functions.Function0;

/** Routes a nullary call to one of several static methods, chosen by kind. */
public final class SdkDefaultSupplier implements Function0 {
    /**
     * Values 0 to 7 are listed. Every other value, negative or larger, takes the default branch.
     */
    public final int kind;

    public SdkDefaultSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return af_2.d();
            case 1:
                return df_2.V();
            case 2:
                return je_2.l();
            case 3:
                return nd_2.b();
            case 4:
                return w7_2.f();
            case 5:
                return TopBarKt.previewOnBack();
            case 6:
                return BrazeNotificationUtils.D();
            case 7:
                return BannersDataStoreProvider$Companion.g();
            // Runs for kind 8 and for any unlisted kind.
            default:
                return BrazeLogger.b();
        }
    }
}
