/*
 * Holds the ql.d_2 navigator, course, content, both view models, a Context, a flag, a callback and
 * SharedPref, and passes them to CourseCategoryCardKt.launchCourseClick when invoked without
 * arguments.
 */
package com.brisazo.lucid.ui.screens.home;

import android.content.Context;

import com.brisazo.lucid.ui.screens.library.LibraryViewModel;
import com.brisazo.lucid.util.SharedPref;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeScreenLoaderFunction0 implements Function0 {
    public final SharedPref prefs;
    public final ql.d_2 navigator;
    public final a0_2.Course course;
    public final Function2 content;
    public final a0_2 viewModel;
    public final LibraryViewModel libraryViewModel;
    public final Context context;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * Matches HomeScreenInvokeFunction0 parameter for parameter; only the class of the target call
     * differs, so the two can be swapped without a compile error.
     */
    public HomeScreenLoaderFunction0(ql.d_2 navigator, a0_2.Course course, Function2 function2, a0_2 homeViewModel, LibraryViewModel libraryViewModel, Context context, boolean z, Function0 function0, SharedPref sharedPref) {
        this.navigator = navigator;
        this.course = course;
        this.content = function2;
        this.viewModel = homeViewModel;
        this.libraryViewModel = libraryViewModel;
        this.context = context;
        this.enabled = z;
        this.onClick = function0;
        this.prefs = sharedPref;
    }

    @Override
    public final Object invoke() {
        // The result of launchCourseClick is returned as is.
        return CourseCategoryCardKt.launchCourseClick(this.navigator,
                this.course, this.content, this.viewModel, this.libraryViewModel,
                this.context, this.enabled, this.onClick, this.prefs);
    }
}
