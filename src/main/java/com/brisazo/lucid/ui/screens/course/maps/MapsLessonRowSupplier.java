/*
 * Zero-argument callback tied to one chapter. It stores eleven values, among them the chapter,
 * scope, feedback, context, both click callbacks, two state holders, density, list state and UI
 * state. On invoke it hands them all to handleRowPress and returns its result.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapsLessonRowSupplier implements Function0 {
    /**
     * Final and set once, so each instance always acts on the chapter it was built with, and each
     * chapter needs its own instance.
     */
    public final MapsViewModel.MapChapter mapChapter;
    public final ll.k0_2 scope;
    public final s1.a_2 feedback;
    public final Context context;
    public final Function2 onLessonClick;
    public final Function1 onChapterClick;
    public final r0.n1_2 chapterState;
    public final x2.c_2 density;
    public final b0.i0_2 listState;
    public final MapsViewModel.MapUiState mapUiState;
    public final r0.n1_2 modalState;

    public MapsLessonRowSupplier(MapsViewModel.MapChapter mapChapter, ll.k0_2 scope, s1.a_2 feedback, Context context, Function2 onLessonClick, Function1 onChapterClick, r0.n1_2 chapterState, x2.c_2 density, b0.i0_2 listState, MapsViewModel.MapUiState mapUiState, r0.n1_2 modalState) {
        this.mapChapter = mapChapter;
        this.scope = scope;
        this.feedback = feedback;
        this.context = context;
        this.onLessonClick = onLessonClick;
        this.onChapterClick = onChapterClick;
        this.chapterState = chapterState;
        this.density = density;
        this.listState = listState;
        this.mapUiState = mapUiState;
        this.modalState = modalState;
    }

    @Override
    public final Object invoke() {
        // The arguments go in the constructor's order, with the chapter first and the UI state
        // near the end, which is not the order MapUnitListBuilder uses.
        return MapsScreen2Kt.MapUnitListContent.MapsLessonRowItem.handleRowPress(this.mapChapter, this.scope, this.feedback, this.context, this.onLessonClick, this.onChapterClick, this.chapterState, this.density, this.listState, this.mapUiState, this.modalState);
    }
}
