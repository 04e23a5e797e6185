/*
 * Defers one of nine single-argument calls behind Function0. The constructor records a captured
 * object and a selector. invoke casts the object to the type the selected call takes, runs that
 * call and passes its result back, so the same class covers arguments of nine different types.
 */
package app.dispatch;

import app.core.ih_2;

import com.braze.Braze;
import com.braze.models.FeatureFlag;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AiLottieSlideScaffold;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingTopicScreens;
import com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue.PaywallSimpleBlueActivity;
import com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue.UpgradeContent;
import com.brisazo.lucid.ui.screens.new_home.ContactItem;

import kotlin.jvm.functions.Function0;

// Merged lambda holder: the index selects which target the call runs.
public final class BrazeFeatureThunk implements Function0 {
    /**
     * Stored as Object and cast only at invoke time, so a mismatch between this value's type and
     * the selected branch shows up as a ClassCastException then, not at construction.
     */
    public final Object value;
    public final int index;

    public BrazeFeatureThunk(Object value, int index) { this.value = value; this.index = index; }

    @Override
    public Object invoke() {
        // Branches 0 to 7 are explicit; for example, index 3 casts value to
        // OnboardingFreemiumViewModel. Index 8 and any unmatched value take the default, which
        // needs a String.
        switch (index) {
            case 0 -> { return bo.app.g5_2.a((bo.app.g5_2) value); }
            case 1 -> { return ih_2.a((ih_2) value); }
            case 2 -> { return AiLottieSlideScaffold.getLottieProgress((x6.n_2) value); }
            case 3 -> { return OnboardingTopicScreens.personalDevNextPage((OnboardingFreemiumViewModel) value); }
            case 4 -> { return UpgradeContent.onTermsClick((PaywallSimpleBlueActivity) value); }
            case 5 -> { return ContactItem.trackShareEmail((MixpanelAnalyticsManager) value); }
            case 6 -> { return Braze.n0((Braze) value); }
            case 7 -> { return FeatureFlag.a((FeatureFlag) value); }
            default -> { return UserJavascriptInterfaceBase.s((String) value); }
        }
    }
}
