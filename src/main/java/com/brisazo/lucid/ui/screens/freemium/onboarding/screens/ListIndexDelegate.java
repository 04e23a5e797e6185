/*
 * Stores a view model, a list, a Function1 and an index. On invoke it passes them in that order,
 * followed by the Composer and Integer arguments, to
 * OnboardingChooseCoursesScreen.courseListContent.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import androidx.compose.runtime.Composer;

import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListIndexDelegate implements Function2 {
    /**
     * The constructor takes its values in the same order invoke passes them on, so nothing is
     * reordered between capture and call.
     */
    public ListIndexDelegate(OnboardingFreemiumViewModel owner, List list, Function1 fn, int index) {
        this.owner = owner;
        this.list = list;
        this.fn = fn;
        this.index = index;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return OnboardingChooseCoursesScreen.courseListContent(owner, list, fn, index, (Composer) a, ((Integer) b).intValue());
    }

    public final OnboardingFreemiumViewModel owner;
    public final List list;
    public final Function1 fn;
    public final int index;
}
