/*
 * Lets seven unrelated calls, each needing one captured argument, be handed out as a zero-argument
 * Function0. Construction only stores the argument and the selector, and nothing runs until
 * invoke. invoke then casts the argument for the selected call and returns that call's result
 * unchanged.
 */
package app.dispatch;

import android.app.Activity;

import app.core.ch_2;
import app.core.f8;
import app.core.hg_2;
import app.core.vg_2;

import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallViewAllPlansScreenKt;
import com.brisazo.lucid.ui.screens.invite_a_friend.InviteAFriend;

import java.io.File;

import kotlin.jvm.functions.Function0;

// Merged lambda holder: the index selects which target the call runs.
public final class ActivityFileThunk implements Function0 {
    /**
     * Declared as Object so one class can carry a Function0, a File array, an Activity or a
     * String; its runtime type must match the cast of the branch the index picks, or invoke throws
     * ClassCastException.
     */
    public final Object value;
    public final int index;

    public ActivityFileThunk(Object value, int index) { this.value = value; this.index = index; }

    @Override
    public Object invoke() {
        // Indices 0 to 5 have their own branches; 6 and any other value, such as 9 or -1, take the
        // default, which needs a String.
        switch (index) {
            case 0 -> { return f8.a((f8) value); }
            case 1 -> { return hg_2.a((File[]) value); }
            case 2 -> { return vg_2.e((ch_2) value); }
            case 3 -> { return PaywallViewAllPlansScreenKt.invokeRestorePurchaseOnClick((Function0) value); }
            case 4 -> { return InviteAFriend.ScreenContent.onCloseClick((InviteAFriend) value); }
            case 5 -> { return BrazeInAppMessageManager.g0((Activity) value); }
            default -> { return BrazeFirebaseMessagingService.Companion.d((String) value); }
        }
    }
}
