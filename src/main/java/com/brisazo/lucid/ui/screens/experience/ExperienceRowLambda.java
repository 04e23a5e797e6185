/*
 * Function2 that, given a composer and a boxed int, calls
 * ExperienceScreenKt.ExperienceScreenPreview2 with the captured changed value and both arguments,
 * returning its result.
 */
package com.brisazo.lucid.ui.screens.experience;

import kotlin.jvm.functions.Function2;

public final class ExperienceRowLambda implements Function2 {

    public final int changed;

    public ExperienceRowLambda(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r0.k_2 composer = (r0.k_2) obj;
        int iIntValue = ((Integer) obj2).intValue();
        return ExperienceScreenKt.ExperienceScreenPreview2(this.changed, composer, iIntValue);
    }
}
