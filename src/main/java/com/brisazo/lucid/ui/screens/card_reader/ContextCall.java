/*
 * Serves two compose calls through one Function2, chosen by kind. With 0 it renders card content
 * from a Context and a CardReaderViewModel. Any other value renders the experience screen from an
 * ExperienceUiState and a Function0. The two Object fields are cast differently in each branch, so
 * their runtime types must match the kind.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import android.content.Context;

import com.brisazo.lucid.ui.screens.experience.ExperienceScreenKt;
import com.brisazo.lucid.ui.screens.experience.ExperienceViewModel;

import r0.k_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContextCall implements Function2 {
    public final int kind;
    public final Object context;
    public final Object data;
    public final int index;

    /**
     * The parameter order is context, index, kind, data. Swapping index and kind compiles but
     * selects the wrong branch.
     */
    public ContextCall(Object context, int index, int kind, Object data) {
        this.kind = kind;
        this.context = context;
        this.data = data;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // For example, kind 0 casts context to Context, while kind 1 and kind 7 both take the
        // default and cast it to ExperienceUiState.
        switch (kind) {
            case 0:
                return CardContentKt.invokeCardContent((Context) context, (CardReaderViewModel) data, index, (k_2) p0, ((Integer) p1).intValue());
            default:
                return ExperienceScreenKt.invokeExperienceScreen((ExperienceViewModel.ExperienceUiState) context, (Function0) data, index, (k_2) p0, ((Integer) p1).intValue());
        }
    }
}
