/*
 * Holds two Strings and a selector, and on invoke passes both Strings, in field order, to one of
 * two targets.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class DispatchThunkStringPairB implements Function0 {
    public final int selector;
    public final String first;
    public final String second;

    public DispatchThunkStringPairB(String first, String second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        // Selector 0 takes the first target, and any other value the second one.
        switch (selector) {
            case 0:
                return bo.app.n0_2.a(first, second);
            default:
                return bo.app.w6_2.b(first, second);
        }
    }
}
