/*
 * Defers one of two single-argument calls. It stores three untyped captures and casts them,
 * together with the argument, only when invoked.
 */
package com.brisazo.lucid.ui.screens.home;

import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingRecommendation;
import com.brisazo.lucid.ui.screens.select_a_course.SelectACourseKt;
import com.brisazo.lucid.ui.screens.select_a_course.SelectACourseViewModel;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import r0.x3_2;

public final class HomeScreenDispatchFunction1 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Unlike in PaywallSimpleBlueSwitchFunction0, kind is the last constructor parameter here, not
     * the first.
     */
    public HomeScreenDispatchFunction1(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // One class serves two call sites; kind selects which call is made.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // kind 0 treats first, second and third as x3_2, ql.d_2 and b0.i0_2 and the argument
            // as a Category, and returns what HomeFragment.onCategorySelected returns.
            case 0:
                return HomeFragment.onCategorySelected((x3_2) this.first,
                        (ql.d_2) this.second, (b0.i0_2) this.third,
                        (com.brisazo.lucid.ui.screens.home.Category) obj);
            // Any kind other than 0 casts the captures to Set, SelectACourseViewModel and
            // OnboardingRecommendation, and needs a b0.g0_2 argument.
            default:
                return SelectACourseKt.selectACourseList((Set) this.first, (SelectACourseViewModel) this.second,
                        (OnboardingRecommendation) this.third, (b0.g0_2) obj);
        }
    }
}
