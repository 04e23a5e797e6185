/*
 * Maps a selector to one of thirteen no-argument static calls and runs it on invoke. The selector
 * is the only state, set once, so an instance can be passed around as a Function0 and run many
 * times. Each run makes the call again, and nothing is remembered between runs.
 */
package app.dispatch;

import app.core.b2_2;

import com.braze.BrazeUser;
import com.braze.configuration.RuntimeAppConfigurationProvider;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.utils.InAppMessageViewUtils;
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginActivity;

import kotlin.jvm.functions.Function0;

public final class SdkFactorySwitchInvoker implements Function0 {
    /**
     * 0 to 11 choose their own case; 12 and any other int, negative included, choose the
     * PermissionUtils call.
     */
    public final int selector;

    public SdkFactorySwitchInvoker(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Every branch returns the call's result unchanged. If the target throws, the exception
        // leaves invoke uncaught.
        switch (this.selector) {
            case 0: return b2_2.b();
            case 1: return bo.app.f2_2.c();
            case 2: return bo.app.l_2.b();
            case 3: return bo.app.r4_2.m();
            case 4: return CreateAccountAndLoginActivity.onLoadingDialogDismiss();
            case 5: return BrazeInAppMessageManager.S();
            case 6: return InAppMessageViewUtils.c();
            case 7: return BrazeUser.d();
            case 8: return RuntimeAppConfigurationProvider.b();
            case 9: return DefaultBrazeImageLoader.k();
            case 10: return BrazeGeofenceManager.k();
            case 11: return BrazeNotificationUtils.y();
            default: return PermissionUtils.h();
        }
    }
}
