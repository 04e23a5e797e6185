/*
 * Injects an analytics manager into a KeepLearning instance by direct field assignment. Each
 * create overload builds the injector around a single provider. injectMembers pulls a value from
 * that provider on every call and hands it to the static setter, which other code can also call
 * directly.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;

/**Generated Hilt MembersInjector; wires MixpanelAnalyticsManager into KeepLearning.mixpanelAnalyticsManager. */
public final class KeepLearningMembersInjector implements dagger.MembersInjector<KeepLearning> {

    private final dagger.internal.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;

    public KeepLearningMembersInjector(dagger.internal.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
    }

    public static dagger.MembersInjector<KeepLearning> create(dagger.internal.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        return new KeepLearningMembersInjector(mixpanelAnalyticsManagerProvider);
    }

    /**
     * Wraps the javax.inject.Provider provider with Providers.asDaggerProvider so both overloads store a dagger.internal.Provider.
     */
    public static dagger.MembersInjector<KeepLearning> create(javax.inject.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        return new KeepLearningMembersInjector(dagger.internal.Providers.asDaggerProvider(mixpanelAnalyticsManagerProvider));
    }

    @Override
    public void injectMembers(KeepLearning instance) {
        // get runs once per injection, so whether instances share one manager depends on how the
        // provider is scoped.
        injectMixpanelAnalyticsManager(instance, mixpanelAnalyticsManagerProvider.get());
    }

    /**
     * Assigns the field directly, so KeepLearning.mixpanelAnalyticsManager must be visible in this
     * package; nothing here checks for null.
     */
    public static void injectMixpanelAnalyticsManager(KeepLearning instance, MixpanelAnalyticsManager mixpanelAnalyticsManager) {
        instance.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
    }
}
