/*
 * Holds a String and an index and, when invoked, passes the String to one of three single-argument
 * calls.
 */
package app.dispatch;

import app.core.ig_2;

import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class StringArgThunkB implements Function0 {
    public final String arg;
    public final int index;

    public StringArgThunkB(String str, int index) {
        this.index = index;
        this.arg = str;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Index 0 sends it to bo.app.d4_2.l and index 1 to ig_2.c.
                return bo.app.d4_2.l(this.arg);
            case 1:
                return ig_2.c(this.arg);
            // Any index other than 0 and 1, including 2, passes the string to
            // UserJavascriptInterfaceBase.c.
            default:
                return UserJavascriptInterfaceBase.c(this.arg);
        }
    }
}
