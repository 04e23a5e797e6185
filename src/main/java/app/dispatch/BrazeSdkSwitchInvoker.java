/*
 * Wraps one of ten no-argument static calls as a Function0. The selector given at construction is
 * the object's only state, so every invoke re-runs the chosen target and returns its result.
 * Instances can be created freely and shared, since nothing here changes after construction.
 */
package app.dispatch;

import app.core.kh_2;
import app.core.v8_2;

import com.braze.Braze;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

public final class BrazeSdkSwitchInvoker implements Function0 {
    /**
     * 0 to 8 select their own case; any other int, including negatives, runs the final
     * PermissionUtils call.
     */
    public final int selector;

    public BrazeSdkSwitchInvoker(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: return bo.app.e5_2.a();
            case 1: return bo.app.h2_2.u();
            case 2: return kh_2.c();
            case 3: return v8_2.i();
            case 4: return com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterScreenKt.ignoreClick();
            case 5: return BackgroundInAppMessagePreparer.g();
            case 6: return Braze.r();
            case 7: return CachedConfigurationProvider.b();
            case 8: return BrazeNotificationUtils.a();
            default: return PermissionUtils.i();
        }
    }
}
