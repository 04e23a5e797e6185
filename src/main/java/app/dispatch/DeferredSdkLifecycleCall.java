/*
 * Maps an int kind to one of seven no-argument calls and wraps the choice in a Kotlin Function0,
 * returning the called method's result from invoke(). The kind is final, so repeated invocations
 * run the same call.
 */
package app.dispatch;

import app.core.df_2;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.support.JsonUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

/// Deferred no-argument SDK calls, picked by `kind`.
public final class DeferredSdkLifecycleCall implements Function0 {
    public final int kind;
    /**
     * The constructor accepts any int; values other than 0 to 5 are not rejected but run
     * JsonUtils.b when invoked.
     */
    public DeferredSdkLifecycleCall(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return df_2.S();
            case 1: return BrazeInAppMessageManager.F();
            case 2: return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.a();
            case 3: return BackgroundInAppMessagePreparer.n();
            case 4: return BrazeActivityLifecycleCallbackListener.g();
            case 5: return BrazeConfigurationProvider.p();
            default: return JsonUtils.b();
        }
    }
}
