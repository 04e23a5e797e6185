/*
 * Binds a Mapboarding, an enabled flag, inner content and changed flags into a Kotlin Function2
 * that forwards each call to the static invokeMapboardTransition.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding;

import kotlin.jvm.functions.Function2;

public final class MapboardingFunction2 implements kotlin.jvm.functions.Function2 {
    public final Mapboarding mapboarding;
    public final boolean enabled;
    public final Function2 content;
    public final int changed;

    public MapboardingFunction2(Mapboarding mapboarding, boolean enabled, Function2 content, int changed) {
        this.mapboarding = mapboarding;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object c, final Object value) {
        // The second argument is unboxed to int, so it must be an Integer; a null throws
        // NullPointerException.
        return Mapboarding.invokeMapboardTransition(this.mapboarding, this.enabled, this.content, this.changed, (r0.k_2) c, (int) value);
    }
}
