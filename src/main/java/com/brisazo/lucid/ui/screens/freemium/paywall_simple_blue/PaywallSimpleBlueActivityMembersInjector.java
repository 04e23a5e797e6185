package com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.util.SharedPref;

/**
 * Sets the activity's two fields from providers. Each injection calls get() on the analytics
 * provider first, then on the shared preferences provider.
 */
public final class PaywallSimpleBlueActivityMembersInjector implements yi.a_2<PaywallSimpleBlueActivity> {
    private final kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;
    private final kj.c_2<SharedPref> sharedPrefProvider;

    public static yi.a_2<PaywallSimpleBlueActivity> create(kj.c_2<MixpanelAnalyticsManager> provider, kj.c_2<SharedPref> provider2) {
        return new PaywallSimpleBlueActivityMembersInjector(provider, provider2);
    }

    /**
     * This overload takes ok.a_2 providers and wraps each with kj.d_2.a before storing it.
     */
    public static yi.a_2<PaywallSimpleBlueActivity> create(ok.a_2<MixpanelAnalyticsManager> provider, ok.a_2<SharedPref> provider2) {
        return new PaywallSimpleBlueActivityMembersInjector(kj.d_2.a(provider), kj.d_2.a(provider2));
    }

    /**
     * The static setters let a single field be assigned without a full injector instance.
     */
    public static void injectMixpanelAnalyticsManager(final PaywallSimpleBlueActivity paywallSimpleBlueActivity, final MixpanelAnalyticsManager mixpanelAnalyticsManager) {
        paywallSimpleBlueActivity.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
    }

    public static void injectSharedPref(final PaywallSimpleBlueActivity paywallSimpleBlueActivity, final SharedPref sharedPref) {
        paywallSimpleBlueActivity.sharedPref = sharedPref;
    }

    public void injectMembers(final PaywallSimpleBlueActivity paywallSimpleBlueActivity) {
        injectMixpanelAnalyticsManager(paywallSimpleBlueActivity, this.mixpanelAnalyticsManagerProvider.get());
        injectSharedPref(paywallSimpleBlueActivity, this.sharedPrefProvider.get());
    }

    public PaywallSimpleBlueActivityMembersInjector(final kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider, final kj.c_2<SharedPref> sharedPrefProvider) {
        this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
        this.sharedPrefProvider = sharedPrefProvider;
    }
}
