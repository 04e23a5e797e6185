/*
 * Wraps twelve parameterless calls in a single Kotlin Function0 keyed by an int. The calls come
 * from app-core classes and from library classes for users, geofences, in-app messages,
 * notifications and validation. Invoke runs the call the kind selects and returns its result.
 */
package app.dispatch;

import app.core.o7;
import app.core.vg_2;
import app.core.w7_2;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.PushMaxDataStoreProvider$Companion;
import com.braze.support.ValidationUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

/** Runs the no-argument call selected by {@code kind}. */
public final class ProviderGetterCallback implements Function0 {
    public final int kind;

    /**
     * Any int is accepted; the value is checked only by the switch in invoke.
     */
    public ProviderGetterCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return o7.a();
            case 1: return bo.app.sc_2.d();
            case 2: return vg_2.m();
            case 3: return w7_2.j();
            case 4: return BrazeInAppMessageManager.v();
            case 5: return Braze.h();
            case 6: return BrazeUser.T();
            case 7: return BrazeGeofenceManager.s();
            case 8: return InAppMessageHtmlBase.p();
            case 9: return BrazeNotificationUtils.d0();
            case 10: return PushMaxDataStoreProvider$Companion.d();
            // Kind 11 and out-of-range values such as 12 or -1 end here.
            default: return ValidationUtils.k();
        }
    }
}
