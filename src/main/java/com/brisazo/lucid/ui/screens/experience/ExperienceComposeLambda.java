/*
 * Function2 that keeps a theme, a modifier and a changed value. When invoked with a composer and a
 * boxed int, it calls ExperienceScreenKt.XpRow with all five and returns the result.
 */
package com.brisazo.lucid.ui.screens.experience;

import kotlin.jvm.functions.Function2;

public final class ExperienceComposeLambda implements Function2 {

    public final app.compat.Theme theme;

    public final androidx.compose.ui.e_2 modifier;

    public final int changed;

    public ExperienceComposeLambda(app.compat.Theme theme, androidx.compose.ui.e_2 modifier, int changed) {
        this.theme = theme;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r0.k_2 composer = (r0.k_2) obj;
        int iIntValue = ((Integer) obj2).intValue();
        return ExperienceScreenKt.XpRow(this.theme, this.modifier, this.changed, composer, iIntValue);
    }
}
