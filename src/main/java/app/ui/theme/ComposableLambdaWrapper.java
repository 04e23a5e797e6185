/*
 * Keeps four values fixed at construction and, on each two-argument call, passes them with the
 * casted arguments to ManageSubscriptionViewModel.invokeWrapped, returning its result.
 */
package app.ui.theme;

import kotlin.jvm.functions.Function2;

import r0.k_2;

// Restart lambda that calls ManageSubscriptionViewModel.invokeWrapped again with the captured arguments.
public final class ComposableLambdaWrapper implements Function2 {
    public final boolean flag;
    public final Function2 function;
    public final int changed;
    public final int changedFlags;

    /**
     * All four fields are final, so repeated invocations reuse identical captured values.
     */
    public ComposableLambdaWrapper(boolean flag, Function2 function, int changed, int changedFlags) {
        this.flag = flag;
        this.function = function;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        // A wrongly typed argument throws ClassCastException here; null passes both casts.
        return ManageSubscriptionViewModel.invokeWrapped(flag, function, changed, changedFlags, (k_2) composer, (Integer) changedValue);
    }
}
