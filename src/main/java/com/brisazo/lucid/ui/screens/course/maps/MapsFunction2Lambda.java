/*
 * A two-argument function that forwards a captured map UI state, two Function0 actions and
 * changedFlags to MapsScreen2Kt.mapUiStateContent, adding its first argument cast to r0.k_2 and
 * its second unboxed from Integer.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapsFunction2Lambda implements Function2 {
    public final MapsViewModel.MapUiState uiState;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final int changedFlags;

    /**
     * primaryAction and secondaryAction share a type, so their order here and in invoke decides
     * which action mapUiStateContent receives first.
     */
    public MapsFunction2Lambda(MapsViewModel.MapUiState uiState, Function0 primaryAction, Function0 secondaryAction, int changedFlags) {
        this.uiState = uiState;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return MapsScreen2Kt.mapUiStateContent(this.uiState, this.primaryAction, this.secondaryAction, this.changedFlags, (r0.k_2)composer, ((Integer)changed).intValue());
    }
}
