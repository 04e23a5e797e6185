/*
 * Captures the eleven values CourseCategoryCardKt.CourseCategoryCard takes before its k_2 and
 * Integer, and makes that call when invoked with those two.
 */
package com.brisazo.lucid.ui.screens.home;

import androidx.compose.ui.e_2;

import com.brisazo.lucid.ui.screens.library.LibraryViewModel;
import com.brisazo.lucid.util.SharedPref;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class HomeScreenListFunction2 implements Function2 {
    public final LibraryViewModel libraryViewModel;
    public final SharedPref prefs;
    public final a0_2.Course course;
    public final Function2 content;
    public final boolean selected;
    public final a0_2 viewModel;
    public final e_2 modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    /**
     * The two booleans arrive in separate positions: the first becomes enabled and the second
     * selected, so swapping them at a call site compiles without error. homeViewModel is stored as
     * viewModel and sharedPref as prefs.
     */
    public HomeScreenListFunction2(a0_2.Course course, Function2 function2, a0_2 homeViewModel, LibraryViewModel libraryViewModel, boolean z, SharedPref sharedPref, Function0 function0, boolean z2, e_2 modifier, int i, int i2) {
        this.course = course;
        this.content = function2;
        this.viewModel = homeViewModel;
        this.libraryViewModel = libraryViewModel;
        this.enabled = z;
        this.prefs = sharedPref;
        this.onClick = function0;
        this.selected = z2;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are passed in constructor order, so enabled comes before prefs and selected
        // follows onClick, as they were received.
        return CourseCategoryCardKt.CourseCategoryCard(this.course, this.content, this.viewModel,
                this.libraryViewModel, this.enabled, this.prefs, this.onClick, this.selected,
                this.modifier, this.changed, this.defaults, (k_2) obj,
                ((Integer) obj2).intValue());
    }
}
