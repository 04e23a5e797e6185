/*
 * Wraps a MapBounce as a one-argument function; invoke casts its argument to k1.u0_2 and calls
 * MapsScreen2Kt.applyBounce.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import kotlin.jvm.functions.Function1;

public final class MapsFunction1Lambda2 implements Function1 {
    public final MapBounce bounce;

    public MapsFunction1Lambda2(MapBounce bounce) {
        this.bounce = bounce;
    }

    @Override
    public final Object invoke(Object layerScope) {
        return MapsScreen2Kt.applyBounce(this.bounce, (k1.u0_2)layerScope);
    }
}
