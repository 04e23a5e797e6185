/*
 * Defers one of seven single-argument calls until invoke, passing the stored value cast to the
 * type caseIndex implies, such as a DelayedInitializationAnalyticsBehavior, InAppMessageEvent,
 * FloatStateHolder or JSONObject. The constructor checks nothing, so a mismatched non-null value
 * surfaces as ClassCastException only when invoke runs.
 */
package app.dispatch;

import com.braze.Braze;
import com.braze.enums.DelayedInitializationAnalyticsBehavior;
import com.braze.events.InAppMessageEvent;
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.ai.AiOnboardingScreensKt;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingImprintScreenKt;
import com.brisazo.lucid.ui.screens.new_home.NewHomeScreenKt;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

import state.FloatStateHolder;

public final class ObjectSwitchFunctionD implements Function0 {
    public final int caseIndex;
    public final Object value;

    /**
     * Value comes first and index second, the same order as the other single-value switch
     * functions.
     */
    public ObjectSwitchFunctionD(Object value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // 0 to 5 are explicit; 6 and any other index treat the stored value as a JSONObject for
        // com.braze.support.f_2.a.
        switch (caseIndex) {
            case 0: return bo.app.a5_2.a((DelayedInitializationAnalyticsBehavior) value);
            case 1: return bo.app.t2_2.a((bo.app.t2_2) value);
            case 2: return AiOnboardingScreensKt.AiCommunityReviewsFooter.onCommunityReviews((OnboardingFreemiumViewModel) value);
            case 3: return OnboardingImprintScreenKt.toFloatValue((FloatStateHolder) value);
            case 4: return NewHomeScreenKt.SocialMediaItem.trackShareTwitter((MixpanelAnalyticsManager) value);
            case 5: return Braze.W0((InAppMessageEvent) value);
            default: return com.braze.support.f_2.a((JSONObject) value);
        }
    }
}
