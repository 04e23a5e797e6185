/*
 * Two-argument callback that unboxes two Floats and forwards them, with the captured MapBounce, to
 * SpringBackLambda.updateOffset, returning its result.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import kotlin.jvm.functions.Function2;

public final class FloatPairFunction2 implements Function2 {
    public final MapBounce owner;

    public FloatPairFunction2(MapBounce owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return MapBounce.SpringBackLambda.updateOffset(this.owner, ((Float) first).floatValue(), ((Float) second).floatValue());
    }
}
