/*
 * Captures thirteen values: the UI state, list state, preferences, modifier, units, scope,
 * feedback, density, context, two click callbacks and two state holders. Each invoke passes them,
 * with its one argument cast to b0.g0_2, to buildListContent and returns that result.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapUnitListBuilder implements Function1 {
    public final MapsViewModel.MapUiState mapUiState;
    public final b0.i0_2 listState;
    public final SharedPrefs sharedPrefs;
    public final androidx.compose.ui.e_2 modifier;
    public final List units;
    public final ll.k0_2 scope;
    public final s1.a_2 feedback;
    public final x2.c_2 density;
    public final Context context;
    public final Function2 onLessonClick;
    public final Function1 onChapterClick;
    public final r0.n1_2 chapterState;
    public final r0.n1_2 modalState;

    /**
     * The constructor takes listState first and mapUiState second, while the fields and
     * buildListContent put mapUiState first. Callers must follow the constructor's order, or the
     * two values will not fit their parameter types.
     */
    public MapUnitListBuilder(b0.i0_2 listState, MapsViewModel.MapUiState mapUiState, SharedPrefs sharedPrefs, androidx.compose.ui.e_2 modifier, List units, ll.k0_2 scope, s1.a_2 feedback, x2.c_2 density,
            Context context, Function2 onLessonClick, Function1 onChapterClick, r0.n1_2 chapterState, r0.n1_2 modalState) {
        this.mapUiState = mapUiState;
        this.listState = listState;
        this.sharedPrefs = sharedPrefs;
        this.modifier = modifier;
        this.units = units;
        this.scope = scope;
        this.feedback = feedback;
        this.density = density;
        this.context = context;
        this.onLessonClick = onLessonClick;
        this.onChapterClick = onChapterClick;
        this.chapterState = chapterState;
        this.modalState = modalState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Fields are only read here, so the same builder can run many times and each call sees
        // identical captured values.
        return MapsScreen2Kt.MapUnitListContent.buildListContent(this.mapUiState, this.listState, this.sharedPrefs, this.modifier, this.units, this.scope, this.feedback, this.density, this.context, this.onLessonClick, this.onChapterClick, this.chapterState, this.modalState, (b0.g0_2) obj);
    }
}
