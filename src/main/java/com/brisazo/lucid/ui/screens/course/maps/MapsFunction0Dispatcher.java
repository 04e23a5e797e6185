/*
 * A no-argument function storing a variant code, a receiver and an argument. Invoke casts them and
 * forwards them to one of four targets. Variant 0 calls OnboardingScreensKt.notificationTimeAction
 * with the argument as a Function1, and 1 calls
 * EndOfChapterActivity$EndOfChapterContent.onNextChapterClick with an EndOfChapterActivity and a
 * String. Variant 2 calls PersonalisedExperienceScreen$lambda$33 with an
 * OnboardingFreemiumViewModel, and any other value calls
 * SelectACourseScreen$CourseItemContent.onCourseSelected.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterActivity;
import com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterActivity$EndOfChapterContent;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingPersonalizedExperienceKt;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingRecommendation;
import com.brisazo.lucid.ui.screens.select_a_course.SelectACourseScreen$CourseItemContent;
import com.brisazo.lucid.ui.screens.select_a_course.SelectACourseViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MapsFunction0Dispatcher implements Function0 {
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public MapsFunction0Dispatcher(int variant, Object receiver, Object argument) {
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Casts happen only here, so a wrong receiver or argument type for the chosen variant
        // throws ClassCastException at invoke; negative or out-of-range variants fall to the
        // default branch.
        switch(this.variant) {
            case 0:
                return OnboardingScreensKt.notificationTimeAction((Function1) this.argument, (r0.n1_2) this.receiver);
            case 1:
                return EndOfChapterActivity$EndOfChapterContent.onNextChapterClick((EndOfChapterActivity)this.receiver, (String)this.argument);
            case 2:
                return OnboardingPersonalizedExperienceKt.PersonalisedExperienceScreen$lambda$33((r0.n1_2)this.receiver, (OnboardingFreemiumViewModel)this.argument);
            default:
                return SelectACourseScreen$CourseItemContent.onCourseSelected((SelectACourseViewModel)this.receiver, (OnboardingRecommendation)this.argument);
        }
    }
}
