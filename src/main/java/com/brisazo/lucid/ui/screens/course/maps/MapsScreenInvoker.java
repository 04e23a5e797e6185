/*
 * Stores a UI state, five callbacks (three with no argument, one with one and one with two) and a
 * change mask. When invoked with a composer and flags, it passes them all to drawMapsScreen and
 * returns the result.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapsScreenInvoker implements Function2 {
    public final MapsViewModel.MapUiState mapUiState;
    public final Function0 firstAction;
    public final Function1 selectAction;
    public final Function2 chapterAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    /**
     * Fixed change mask passed before the composer. The Integer flags given to invoke follow it.
     */
    public final int changed;

    public MapsScreenInvoker(MapsViewModel.MapUiState mapUiState, Function0 firstAction, Function1 selectAction, Function2 chapterAction, Function0 secondAction, Function0 thirdAction, int changed) {
        this.mapUiState = mapUiState;
        this.firstAction = firstAction;
        this.selectAction = selectAction;
        this.chapterAction = chapterAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return MapsScreen2Kt.drawMapsScreen(this.mapUiState, this.firstAction, this.selectAction, this.chapterAction, this.secondAction, this.thirdAction, this.changed, (r0.k_2) composer, (Integer) changedFlags);
    }
}
