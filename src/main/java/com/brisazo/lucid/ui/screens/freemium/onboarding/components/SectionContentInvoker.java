/*
 * Wraps a click action, an enabled flag, nested Function2 content and an int. invoke forwards
 * them, followed by the cast call-time arguments, to
 * GenericSelectableItemKt.invokeGenericSelectableItem and returns its result.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContentInvoker implements Function2 {
    /**
     * This is passed on uninvoked, and any call of it happens inside the callee.
     */
    public final Function2 $content;
    public final boolean $enabled;
    public final int $flags;
    public final Function0 $onClick;

    public SectionContentInvoker(Function0 onClick, boolean enabled, Function2 content, int flags) {
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$content = content;
        this.$flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r0.k_2 composer = (r0.k_2) composerArg;
        int intValue = (Integer) changedArg;
        return GenericSelectableItemKt.invokeGenericSelectableItem(this.$onClick, this.$enabled, this.$content, this.$flags, composer, intValue);
    }
}
