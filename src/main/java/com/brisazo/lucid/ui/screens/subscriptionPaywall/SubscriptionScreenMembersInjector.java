/*
 * Dagger members injector for SubscriptionScreenActivity. It stores a provider and writes the
 * value it yields into the activity's mixpanelAnalyticsManager field. Either create overload
 * returns a new instance. injectMembers fetches one value per call and passes it to the static
 * setter, which can also be called directly with a value already in hand.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;

public final class SubscriptionScreenMembersInjector implements dagger.MembersInjector<SubscriptionScreenActivity> {
    private final dagger.internal.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;

    public SubscriptionScreenMembersInjector(dagger.internal.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
    }

    public static dagger.MembersInjector<SubscriptionScreenActivity> create(dagger.internal.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        return new SubscriptionScreenMembersInjector(mixpanelAnalyticsManagerProvider);
    }

    /**
     * wraps an javax.inject.Provider with Providers.asDaggerProvider so both overloads store the same provider type
     */
    public static dagger.MembersInjector<SubscriptionScreenActivity> create(javax.inject.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        return new SubscriptionScreenMembersInjector(dagger.internal.Providers.asDaggerProvider(mixpanelAnalyticsManagerProvider));
    }

    @Override
    public void injectMembers(SubscriptionScreenActivity subscriptionScreenActivity) {
        // Calls get on each injection, so whether two activities share one
        // MixpanelAnalyticsManager depends on how the provider is scoped.
        injectMixpanelAnalyticsManager(subscriptionScreenActivity, mixpanelAnalyticsManagerProvider.get());
    }

    public static void injectMixpanelAnalyticsManager(SubscriptionScreenActivity subscriptionScreenActivity, MixpanelAnalyticsManager mixpanelAnalyticsManager) {
        // Plain field assignment with no null check; the field must be visible within this package
        // for this line to compile.
        subscriptionScreenActivity.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
    }
}
