/*
 * Function2 that a Compose call site passes back to the runtime so it can re-run one of two
 * composables with the arguments captured here. Each constructor fixes kind: the MapChapter
 * overload sets 0, the two-callback overload sets 1, and invoke switches on it.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared composable callback; kind selects the target composable.
public final class CaseDispatchFunction2 implements Function2 {
    public final Function0 callback;
    public final int flags;
    public final int kind;
    /**
     * Holds the MapChapter when kind is 0 and the second callback when kind is 1.
     */
    public final Object target;

    public CaseDispatchFunction2(com.brisazo.lucid.ui.screens.course.maps.MapChapter mapChapter, Function0 callback, int flags) {
        this.kind = 0;
        this.target = mapChapter;
        this.callback = callback;
        this.flags = flags;
    }

    public CaseDispatchFunction2(Function0 callback, Function0 secondCallback, int flags) {
        this.kind = 1;
        this.callback = callback;
        this.target = secondCallback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // The first argument must be the composer and the second a boxed Integer; any
                // other types fail the casts.
                return PageInvoker.drawChapterModal((com.brisazo.lucid.ui.screens.course.maps.MapChapter) this.target, this.callback, this.flags, (r0.k_2) composer, ((Integer) changed).intValue());
            // Any kind other than 0 lands here, and the constructors set only 0 or 1.
            default:
                return com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionPaywallKt.drawPaywallButtons((Function0) this.callback, (Function0) this.target, this.flags, (r0.k_2) composer, ((Integer) changed).intValue());
        }
    }
}
