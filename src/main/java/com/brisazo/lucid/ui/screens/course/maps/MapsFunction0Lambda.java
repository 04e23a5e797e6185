/*
 * A no-argument function that captures eleven values and, on invoke, hands them all in constructor
 * order to MapsScreen2Kt.setupBackPressHandling, returning its result.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapsFunction0Lambda implements Function0 {
    public final MapsViewModel.MapChapter chapter;
    public final ql.d_2 scope;
    public final s1.a_2 source;
    public final Context context;
    public final Function2 onNavigate;
    public final Function1 onEvent;
    public final r0.n1_2 selectedState;
    public final x2.c_2 density;
    public final b0.i0_2 listState;
    public final MapsViewModel.MapUiState uiState;
    public final r0.n1_2 expandedState;

    /**
     * selectedState and expandedState share the type r0.n1_2, so swapping them here or in invoke
     * would still compile but pass the wrong state.
     */
    public MapsFunction0Lambda(MapsViewModel.MapChapter chapter, ql.d_2 scope, s1.a_2 source, Context context, Function2 onNavigate, Function1 onEvent, r0.n1_2 selectedState, x2.c_2 density, b0.i0_2 listState, MapsViewModel.MapUiState uiState, r0.n1_2 expandedState) {
        this.chapter = chapter;
        this.scope = scope;
        this.source = source;
        this.context = context;
        this.onNavigate = onNavigate;
        this.onEvent = onEvent;
        this.selectedState = selectedState;
        this.density = density;
        this.listState = listState;
        this.uiState = uiState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        // Reads the final fields at each call, so every invoke uses the instances captured at
        // construction.
        return MapsScreen2Kt.setupBackPressHandling(this.chapter, this.scope, this.source, this.context, this.onNavigate, this.onEvent, this.selectedState, this.density, this.listState, this.uiState, this.expandedState);
    }
}
