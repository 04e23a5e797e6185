/*
 * Captures a BadgeFourthLambda, a float scale and flags, and on invoke draws the two-tone star
 * with them, casting the composer and unboxing the Integer change value.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import kotlin.jvm.functions.Function2;

public final class FloatBoundFunction2 implements Function2 {
    public final BadgeFourthLambda anchor;
    public final int flags;
    public final float scale;

    public FloatBoundFunction2(BadgeFourthLambda anchor, float scale, int flags) {
        this.anchor = anchor;
        this.scale = scale;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return PageInvoker.drawTwoToneStar(this.anchor, this.scale, this.flags, (r0.k_2) composer, ((Integer) changed).intValue());
    }
}
