/*
 * Implements Kotlin's Function0 so one class can stand in for many zero-argument lambdas. The int
 * given to the constructor picks, once, which static method invoke() calls, and invoke() returns
 * that method's result unchanged. The kind is the only state, so each call runs the chosen method
 * again rather than reusing an earlier result.
 */
package app.dispatch;

import app.core.f2_2;
import app.core.h2_2;
import app.core.l2_2;
import app.core.rf_2;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.brisazo.lucid.ui.screens.home.SocialMediaSectionKt;

import kotlin.jvm.functions.Function0;

/** Routes a nullary call to one of several static methods, chosen by kind. */
public final class AppStateSupplier implements Function0 {
    /**
     * Set once at construction. Values 0 to 10 select a case, and any other value, including
     * negatives and values above 11, goes to the default branch.
     */
    public final int kind;

    public AppStateSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return f2_2.b();
            case 1:
                return h2_2.y();
            case 2:
                return l2_2.g();
            case 3:
                return rf_2.a();
            case 4:
                return SocialMediaSectionKt.emptyCallbackTwo();
            case 5:
                return BrazeInAppMessageManager.j0();
            case 6:
                return Braze.X();
            case 7:
                return Braze.D();
            case 8:
                return BrazeUser.n();
            case 9:
                return BrazeGeofenceManager.j();
            case 10:
                return InAppMessageBase.c();
            // Reached for kind 11 and for every unlisted value, so an unexpected kind calls this
            // method rather than throwing.
            default:
                return BrazeNotificationUtils.q();
        }
    }
}
