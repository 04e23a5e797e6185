/*
 * Defers one of two two-argument calls until invoke, using two captured objects and a selector.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class DispatchThunkPairC implements Function0 {
    public final int selector;
    public final Object first;
    public final Object second;

    public DispatchThunkPairC(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        // Selector 0 needs two Strings. Any other value expects a Context and the storage object,
        // cast in that order.
        switch (selector) {
            case 0:
                return bo.app.n0_2.c((String) first, (String) second);
            default:
                return com.braze.storage.h_2.a((android.content.Context) first, (com.braze.storage.h_2) second);
        }
    }
}
