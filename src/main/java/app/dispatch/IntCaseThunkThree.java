/*
 * Runs one of twelve static no-argument calls chosen by an index supplied to the constructor, and
 * exposes the choice as a Kotlin Function0 so it can be created now and evaluated later. The index
 * is never checked against a range; the switch's default absorbs any value the switch does not
 * list.
 */
package app.dispatch;

import app.core.kh_2;
import app.core.v8_2;
import app.core.w7_2;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class IntCaseThunkThree implements Function0 {
    /**
     * For instance 4 runs v8_2.g() and 7 runs Braze.U0().
     */
    public final int index;

    public IntCaseThunkThree(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return bo.app.e5_2.c();
            case 1:
                return bo.app.h2_2.c();
            case 2:
                return kh_2.a();
            case 3:
                return bo.app.o2_2.b();
            case 4:
                return v8_2.g();
            case 5:
                return w7_2.N();
            case 6:
                return BrazeInAppMessageManager.h0();
            case 7:
                return Braze.U0();
            case 8:
                return BrazeUser.m();
            case 9:
                return BrazeConfigurationProvider.q();
            case 10:
                return BrazeNotificationUtils.W();
            // Index 11 and every unlisted value return PermissionUtils.k().
            default:
                return PermissionUtils.k();
        }
    }
}
