/*
 * Sets the analytics field of an OnboardingInviteShareReceiver from a provider that is held from
 * construction. Either create overload builds the injector. injectMembers asks the provider for a
 * value on each call and hands it to injectAnalytics, which writes the field directly.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;

public final class OnboardingInviteShareReceiverMembersInjector implements dagger.MembersInjector<OnboardingInviteShareReceiver> {
    private final dagger.internal.Provider<MixpanelAnalyticsManager> analyticsProvider;

    public OnboardingInviteShareReceiverMembersInjector(
            dagger.internal.Provider<MixpanelAnalyticsManager> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static dagger.MembersInjector<OnboardingInviteShareReceiver> create(
            dagger.internal.Provider<MixpanelAnalyticsManager> analyticsProvider) {
        return new OnboardingInviteShareReceiverMembersInjector(analyticsProvider);
    }

    /**
     * Wraps the javax.inject.Provider provider with Providers.asDaggerProvider so that both factory methods produce the same
     * injector.
     */
    public static dagger.MembersInjector<OnboardingInviteShareReceiver> create(
            javax.inject.Provider<MixpanelAnalyticsManager> analyticsProvider) {
        return new OnboardingInviteShareReceiverMembersInjector(dagger.internal.Providers.asDaggerProvider(analyticsProvider));
    }

    public void injectMembers(OnboardingInviteShareReceiver instance) {
        // The provider is read only here, at injection time, and never in the constructor or in
        // create.
        injectAnalytics(instance, analyticsProvider.get());
    }

    /**
     * Because this method is static, a caller can set the field with a value it already has,
     * without building an injector; the field must be reachable from this package.
     */
    public static void injectAnalytics(OnboardingInviteShareReceiver instance,
            MixpanelAnalyticsManager analytics) {
        instance.analytics = analytics;
    }
}
