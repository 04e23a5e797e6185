/*
 * Defers one of three single-string calls until invoke, chosen by caseIndex, and returns its
 * result.
 */
package app.dispatch;

import app.core.zg_2;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class StringSwitchFunctionC implements Function0 {
    public final int caseIndex;
    public final String value;

    public StringSwitchFunctionC(String value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Any index besides 0 and 1 goes to BrazeUser.p.
        switch (caseIndex) {
            case 0: return bo.app.o6_2.a(value);
            case 1: return zg_2.c(value);
            default: return BrazeUser.p(value);
        }
    }
}
