package com.brisazo.lucid.ui.screens.freemium.onboarding;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;

public final class OnboardingInviteShareMembersInjector implements yi.a_2<OnboardingInviteShareReceiver> {
    private final kj.c_2<MixpanelAnalyticsManager> analyticsProvider;

    public OnboardingInviteShareMembersInjector(
            kj.c_2<MixpanelAnalyticsManager> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static yi.a_2<OnboardingInviteShareReceiver> create(
            kj.c_2<MixpanelAnalyticsManager> analyticsProvider) {
        return new OnboardingInviteShareMembersInjector(analyticsProvider);
    }

    /**
     * Wraps the ok.a_2 provider with kj.d_2.a so that both factory methods produce the same
     * injector.
     */
    public static yi.a_2<OnboardingInviteShareReceiver> create(
            ok.a_2<MixpanelAnalyticsManager> analyticsProvider) {
        return new OnboardingInviteShareMembersInjector(kj.d_2.a(analyticsProvider));
    }

    /**
     * analyticsProvider.get() is called on every injectMembers call, so the receiver gets whatever
     * instance the provider returns at that moment.
     */
    public void injectMembers(OnboardingInviteShareReceiver instance) {
        injectAnalytics(instance, analyticsProvider.get());
    }

    public static void injectAnalytics(OnboardingInviteShareReceiver instance,
            MixpanelAnalyticsManager analytics) {
        instance.analytics = analytics;
    }
}
