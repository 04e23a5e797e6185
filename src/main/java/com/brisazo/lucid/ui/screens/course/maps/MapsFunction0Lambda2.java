/*
 * A no-argument function that captures a scope, a sheet state and a state holder and forwards all
 * three to MapsScreen2Kt.sheetStateAction on each invoke.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import kotlin.jvm.functions.Function0;

public final class MapsFunction0Lambda2 implements Function0 {
    public final ql.d_2 scope;
    public final p0.c2_2 sheetState;
    public final r0.n1_2 state;

    public MapsFunction0Lambda2(ql.d_2 scope, p0.c2_2 sheetState, r0.n1_2 state) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return MapsScreen2Kt.sheetStateAction(this.scope, this.sheetState, this.state);
    }
}
