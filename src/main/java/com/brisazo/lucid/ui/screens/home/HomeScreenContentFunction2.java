/*
 * Captures the twelve values CategoryCardKt.CategoryCard takes before its last two, and supplies
 * those two, a k_2 and an Integer, from each invoke call. The constructor takes index first and
 * the changed and defaults ints last, matching the order of the forwarded call.
 */
package com.brisazo.lucid.ui.screens.home;

import androidx.compose.ui.e_2;

import com.brisazo.lucid.ui.screens.library.LibraryViewModel;
import com.brisazo.lucid.util.SharedPref;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class HomeScreenContentFunction2 implements Function2 {
    public final LibraryViewModel libraryViewModel;
    public final e_2 modifier;
    public final SharedPref prefs;
    public final a0_2.Course course;
    public final Function2 content;
    public final boolean selected;
    public final a0_2 viewModel;
    public final Function0 onClick;
    public final int index;
    public final int changed;
    public final int defaults;
    public final String title;

    /**
     * homeViewModel is stored as viewModel and sharedPref as prefs; every other parameter goes to
     * the field of the same role, and nothing is validated.
     */
    public HomeScreenContentFunction2(int i, String str, e_2 modifier, a0_2.Course course, boolean z, a0_2 homeViewModel, LibraryViewModel libraryViewModel, Function0 function0, SharedPref sharedPref, Function2 function2, int i2, int i3) {
        this.index = i;
        this.title = str;
        this.modifier = modifier;
        this.course = course;
        this.selected = z;
        this.viewModel = homeViewModel;
        this.libraryViewModel = libraryViewModel;
        this.onClick = function0;
        this.prefs = sharedPref;
        this.content = function2;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments follow the constructor's order; the two int fields come just before the k_2
        // and Integer, which invoke casts and unboxes.
        return CategoryCardKt.CategoryCard(this.index,
                this.title, this.modifier, this.course, this.selected, this.viewModel, this.libraryViewModel, this.onClick, this.prefs, this.content,
                this.changed, this.defaults, (k_2) obj, ((Integer) obj2).intValue());
    }
}
