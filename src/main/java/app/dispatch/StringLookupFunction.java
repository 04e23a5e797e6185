/*
 * Holds a String and forwards it on invoke() to one of four static methods, returning the callee's
 * result unchanged.
 */
package app.dispatch;

import app.core.zg_2;

import com.braze.BrazeUser;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

/** Routes a String argument to one of several static methods, chosen by kind. */
public final class StringLookupFunction implements Function0 {
    public final int kind;
    public final String value;

    public StringLookupFunction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 are explicit. Any other value, including negatives, takes the default
        // branch.
        switch (this.kind) {
            case 0:
                return zg_2.a(this.value);
            case 1:
                return BackgroundInAppMessagePreparer.l(this.value);
            case 2:
                return BrazeUser.w(this.value);
            default:
                return BrazeNotificationUtils.S(this.value);
        }
    }
}
