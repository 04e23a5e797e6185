/*
 * Selects among twelve no-argument static calls by an int kind and exposes the choice as a Kotlin
 * Function0. The kind is fixed at construction and is the only field, so two instances with the
 * same kind run the same call. invoke() runs the chosen call and returns its result.
 */
package app.dispatch;

import app.core.df_2;
import app.core.qd_2;
import app.core.v8_2;
import app.core.w7_2;

import com.braze.BrazeUser;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

/// Deferred no-argument SDK calls, picked by `kind`.
public final class DeferredSdkCall3 implements Function0 {
    public final int kind;

    public DeferredSdkCall3(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Cases 0 to 10 are explicit. Kind 11, and any value outside 0 to 10 such as 12 or -1,
        // falls to the ContentCardsDataStoreProvider branch.
        switch (kind) {
            case 0: return df_2.c();
            case 1: return bo.app.h2_2.l();
            case 2: return qd_2.h();
            case 3: return v8_2.e();
            case 4: return w7_2.b0();
            case 5: return BrazeInAppMessageManager.P();
            case 6: return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.b();
            case 7: return BackgroundInAppMessagePreparer.c();
            case 8: return BrazeUser.B();
            case 9: return BrazeConfigurationProvider.i();
            case 10: return BrazeNotificationUtils.n();
            default: return ContentCardsDataStoreProvider$Companion.f();
        }
    }
}
