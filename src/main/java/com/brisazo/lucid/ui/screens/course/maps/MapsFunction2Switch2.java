/*
 * A two-argument function holding two captured objects. Variant 0 calls BadgeViewsKt.badgeDetail
 * with a BadgeUi and a Function0. Any other value calls LibraryScreenKt.LibraryScreenComposable
 * with a LibraryViewModel and ImprintPreferences, each time adding changedFlags and both invoke
 * arguments.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import com.brisazo.lucid.ui.screens.library.LibraryScreenKt;
import com.brisazo.lucid.ui.screens.library.LibraryViewModel;
import com.brisazo.lucid.util.ImprintPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapsFunction2Switch2 implements Function2 {
    public final int variant;
    public final int changedFlags;
    public final Object primary;
    public final Object secondary;

    /**
     * Arguments arrive as primary, changedFlags, variant, secondary; changedFlags and variant are
     * both int, so swapping them compiles but alters the branch.
     */
    public MapsFunction2Switch2(Object primary, int changedFlags, int variant, Object secondary) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(this.variant) {
            case 0:
                return BadgeViewsKt.badgeDetail((BadgeViewViewModel.BadgeUi)this.primary, (Function0)this.secondary, this.changedFlags, (r0.k_2)composer, ((Integer)changed).intValue());
            default:
                return LibraryScreenKt.LibraryScreenComposable((LibraryViewModel)this.primary, (ImprintPreferences)this.secondary, this.changedFlags, (r0.k_2)composer, ((Integer)changed).intValue());
        }
    }
}
