/*
 * Stores a string plus a selector. Each time invoke runs, it passes the string to one of two
 * static functions and returns that value. Only kind 0 selects the first function; every other
 * kind selects the second.
 */
package app.dispatch;

import com.braze.ui.JavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class StringPairDispatchFunction0 implements Function0 {
    public final int kind;
    public final String arg;

    public StringPairDispatchFunction0(String arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return bo.app.m1_2.p(arg);
            default:
                return JavascriptInterfaceBase.c(arg);
        }
    }
}
