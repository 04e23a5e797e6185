/*
 * Defers a call to ContactSectionKt.contactSectionContent. It holds the modifier, click callback
 * and two ints, and takes the remaining k_2 and Integer from invoke.
 */
package com.brisazo.lucid.ui.screens.home;

import androidx.compose.ui.e_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class HomeScreenBannerFunction2 implements Function2 {
    public final e_2 modifier;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public HomeScreenBannerFunction2(e_2 modifier, Function0 function0, int i, int i2) {
        this.modifier = modifier;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changed and defaults are passed through unaltered; the Integer argument is unboxed, so a
        // null there throws NullPointerException.
        return ContactSectionKt.contactSectionContent(this.modifier, this.onClick,
                this.changed, this.defaults, (k_2) obj, ((Integer) obj2).intValue());
    }
}
