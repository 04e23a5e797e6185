/*
 * Carries one String and forwards it to one of three static methods on invoke(), returning
 * whatever that method returns.
 */
package app.dispatch;

import app.core.v8_2;

import com.braze.BrazeUser;
import com.braze.support.PermissionUtils;

import kotlin.jvm.functions.Function0;

/** Routes a String argument to one of several static methods, chosen by kind. */
public final class PermissionStringFunction implements Function0 {
    public final int kind;
    public final String value;

    public PermissionStringFunction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 are explicit. Every other value uses the default branch, and the String is
        // passed through without checks.
        switch (this.kind) {
            case 0:
                return v8_2.d(this.value);
            case 1:
                return BrazeUser.F(this.value);
            default:
                return PermissionUtils.j(this.value);
        }
    }
}
