package com.brisazo.lucid.ui.screens.subscriptionPaywall;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;

public final class SubscriptionScreenMembersInjector implements yi.a_2<SubscriptionScreenActivity> {
    private final kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;

    public SubscriptionScreenMembersInjector(kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
    }

    public static yi.a_2<SubscriptionScreenActivity> create(kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        return new SubscriptionScreenMembersInjector(mixpanelAnalyticsManagerProvider);
    }

    /**
     * wraps an ok.a_2 with kj.d_2.a so both overloads store the same provider type
     */
    public static yi.a_2<SubscriptionScreenActivity> create(ok.a_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        return new SubscriptionScreenMembersInjector(kj.d_2.a(mixpanelAnalyticsManagerProvider));
    }

    @Override
    public void injectMembers(SubscriptionScreenActivity subscriptionScreenActivity) {
        // get is called on each injection, not once at construction
        injectMixpanelAnalyticsManager(subscriptionScreenActivity, mixpanelAnalyticsManagerProvider.get());
    }

    /**
     * writes the field directly, so it must stay visible within this package
     */
    public static void injectMixpanelAnalyticsManager(SubscriptionScreenActivity subscriptionScreenActivity, MixpanelAnalyticsManager mixpanelAnalyticsManager) {
        subscriptionScreenActivity.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
    }
}
