/*
 * Holds a flag and two strings as a Kotlin Function0 and hands all three to bo.app.o6_2.a on every
 * invoke.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class BooleanStringPairFunction implements Function0 {
    public final boolean flag;
    public final String first;
    public final String second;


    /**
     * Takes the strings before the flag, while invoke passes the flag first.
     */
    public BooleanStringPairFunction(String first, String second, boolean flag) {
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        return bo.app.o6_2.a(flag, first, second);
    }
}
