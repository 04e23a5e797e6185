/*
 * Captures two objects and defers one of two two-argument calls, picked by selector, until invoke.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class DispatchThunkPairB implements Function0 {
    public final int selector;
    public final Object first;
    public final Object second;

    public DispatchThunkPairB(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0:
                // Only first is cast in this branch, so second may be of any type, null included,
                // as far as this line is concerned.
                return bo.app.ih_2.b((String) first, second);
            default:
                return com.braze.storage.q_2.a((android.content.Context) first, (com.braze.storage.q_2) second);
        }
    }
}
