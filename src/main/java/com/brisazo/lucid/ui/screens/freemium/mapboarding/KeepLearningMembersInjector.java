package com.brisazo.lucid.ui.screens.freemium.mapboarding;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;

/**Generated Hilt MembersInjector; wires MixpanelAnalyticsManager into KeepLearning.mixpanelAnalyticsManager. */
public final class KeepLearningMembersInjector implements yi.a_2<KeepLearning> {

    private final kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;

    public KeepLearningMembersInjector(kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
    }

    public static yi.a_2<KeepLearning> create(kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        return new KeepLearningMembersInjector(mixpanelAnalyticsManagerProvider);
    }

    /**
     * Wraps the ok.a_2 provider with kj.d_2.a so both overloads store a kj.c_2.
     */
    public static yi.a_2<KeepLearning> create(ok.a_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        return new KeepLearningMembersInjector(kj.d_2.a(mixpanelAnalyticsManagerProvider));
    }

    @Override
    public void injectMembers(KeepLearning instance) {
        // Calls get() on every injection, so the provider decides whether instances are shared.
        injectMixpanelAnalyticsManager(instance, mixpanelAnalyticsManagerProvider.get());
    }

    /**
     * Writes the field directly, so KeepLearning.mixpanelAnalyticsManager must stay non-private
     * and non-final.
     */
    public static void injectMixpanelAnalyticsManager(KeepLearning instance, MixpanelAnalyticsManager mixpanelAnalyticsManager) {
        instance.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
    }
}
