/*
 * Maps an int kind to one of eleven no-argument calls on app.core, bo.app and com.braze classes
 * and two Kt classes, and exposes the choice as a Kotlin Function0. invoke() runs the selected
 * call and returns whatever it returns. Because kind is final, the same call runs on every
 * invocation.
 */
package app.dispatch;

import app.core.df_2;
import app.core.qd_2;
import app.core.w7_2;

import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.support.JsonUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1;

import kotlin.jvm.functions.Function0;

/// Deferred no-argument SDK and screen calls, picked by `kind`.
public final class DeferredSdkQueryCall implements Function0 {
    public final int kind;
    public DeferredSdkQueryCall(int kind) {
        this.kind = kind;
    }
    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return df_2.R();
            case 1: return bo.app.h2_2.h();
            case 2: return qd_2.f();
            case 3: return bo.app.v6_2.e();
            case 4: return w7_2.o();
            case 5: return com.brisazo.lucid.ui.screens.card_reader.CardContentKt.invokeSelectionCard();
            case 6: return com.brisazo.lucid.ui.screens.chapter_list.ChapterListScreenKt.noOpActionTwenty();
            case 7: return BrazeInAppMessageManager.I();
            case 8: return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.d();
            case 9: return BrazeConfigurationProvider.r();
            // Kind 10 and every kind outside 0 to 9 call JsonUtils.c.
            default: return JsonUtils.c();
        }
    }
}
