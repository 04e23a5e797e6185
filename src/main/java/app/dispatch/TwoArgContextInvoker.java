/*
 * Holds two captured values and a selector. `invoke()` casts both values to the types the chosen
 * target takes and returns the target's result. The values are passed in first/second order,
 * except that selector 1 passes second before first. Types are checked only by the casts, so a bad
 * pairing fails with ClassCastException at invocation.
 */
package app.dispatch;

import android.content.Context;

import app.core.ig_2;

import com.brisazo.lucid.ui.screens.freemium.mapboarding.MapboardingViewModel;
import com.brisazo.lucid.ui.screens.freemium.mapboarding.screens.MapboardingWeRecommendKt;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AiSlideFooterAutoAdvance;
import com.brisazo.lucid.ui.screens.course.maps.MapsScreen2Kt;
import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen;
import r0.n1_2;

import java.util.Map;

import kotlin.jvm.functions.Function0;

// One Function0 wrapper holding two captured values; `invoke()` casts them and
// passes them to the target chosen by selector.
public final class TwoArgContextInvoker implements Function0 {
    public final Object first;
    public final Object second;
    public final int selector;

    /**
     * This constructor does not check the selector or the values against each other. The caller
     * must supply the types the matching case casts to.
     */
    public TwoArgContextInvoker(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    // Shortcut for selector 1: opens a course screen with the given context and id.
    public TwoArgContextInvoker(Context second, String first) {
        // The Context is stored in `second` and the String in `first`. This matches the casts in
        // case 1, which pass `second` as the Context and `first` as the String. Swapping them
        // breaks the casts.
        this.selector = 1;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        // Cases 0 through 2 are explicit. Selector 3 and any other value, such as 7 or -1, cast
        // `first` to OnboardingFreemiumViewModel and `second` to OnboardingScreen.
        switch (selector) {
            case 0:  return ig_2.a((String) first, (Map) second);
            case 1:  return MapsScreen2Kt.openAboutCourse((Context) second, (String) first);
            // The types here are an n1_2 first and a MapboardingViewModel second.
            case 2:  return MapboardingWeRecommendKt.handleContinueClick((n1_2) first,
                                                                            (MapboardingViewModel) second);
            default: return AiSlideFooterAutoAdvance.onAdvance((OnboardingFreemiumViewModel) first,
                                                          (OnboardingScreen) second);
        }
    }
}
