/*
 * Binds a String and a kind so that invoke forwards the string to one of two static calls and
 * returns the result. Kind 0 picks the first call, and any other value picks the second.
 */
package app.dispatch;

import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class StringDispatchFunction0 implements Function0 {
    public final int kind;
    public final String arg;

    public StringDispatchFunction0(String arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return bo.app.d4_2.k(arg);
            default:
                return UserJavascriptInterfaceBase.d(arg);
        }
    }
}
