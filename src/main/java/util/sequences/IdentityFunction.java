/*
 * Function that returns its argument unchanged, including null.
 */
package util.sequences;

import kotlin.jvm.functions.Function1;

public final class IdentityFunction implements Function1 {
    public IdentityFunction() {
    }

    @Override
    public final Object invoke(Object it) {
        return it;
    }
}
