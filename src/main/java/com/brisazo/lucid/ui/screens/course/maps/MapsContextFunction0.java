/*
 * A no-argument function holding a context, an argument and a variant code. Variant 0 passes the
 * context and the argument, cast to MapsViewModel.MapUiState, to MapsScreen2Kt.handleUiStateClick;
 * every other value calls com.braze.storage.j_2.a with the argument cast to that class.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class MapsContextFunction0 implements Function0 {
    public final int variant;
    public final Context context;
    public final Object argument;

    public MapsContextFunction0(Context context, Object argument, int variant) {
        this.variant = variant;
        this.context = context;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // The cast depends on the variant, so a mismatched argument fails with ClassCastException
        // when invoked, not when constructed.
        switch(this.variant) {
            case 0:
                return MapsScreen2Kt.handleUiStateClick(this.context, (MapsViewModel.MapUiState)this.argument);
            default:
                return com.braze.storage.j_2.a(this.context, (com.braze.storage.j_2)this.argument);
        }
    }
}
