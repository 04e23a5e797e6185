/*
 * Supplies a PaywallSimpleBlueActivity with its analytics manager and ImprintPreferences by
 * writing them straight into the activity's fields. Either create overload builds an injector from
 * two providers. injectMembers then takes one value from each provider per call and hands it to
 * the matching static inject method. Those static methods can also be called directly when only a
 * single field needs setting.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.util.ImprintPreferences;

public final class PaywallSimpleBlueActivityMembersInjector implements dagger.MembersInjector<PaywallSimpleBlueActivity> {
    /**
     * This provider is queried on every injectMembers call; whether that yields a new or a shared
     * instance is up to the provider.
     */
    private final dagger.internal.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;
    private final dagger.internal.Provider<ImprintPreferences> sharedPrefProvider;

    public static dagger.MembersInjector<PaywallSimpleBlueActivity> create(dagger.internal.Provider<MixpanelAnalyticsManager> provider, dagger.internal.Provider<ImprintPreferences> provider2) {
        return new PaywallSimpleBlueActivityMembersInjector(provider, provider2);
    }

    /**
     * This overload takes javax.inject.Provider providers and wraps each with Providers.asDaggerProvider before storing it.
     */
    public static dagger.MembersInjector<PaywallSimpleBlueActivity> create(javax.inject.Provider<MixpanelAnalyticsManager> provider, javax.inject.Provider<ImprintPreferences> provider2) {
        return new PaywallSimpleBlueActivityMembersInjector(dagger.internal.Providers.asDaggerProvider(provider), dagger.internal.Providers.asDaggerProvider(provider2));
    }

    /**
     * The field is assigned with no null check, so a null argument leaves it null.
     */
    public static void injectMixpanelAnalyticsManager(final PaywallSimpleBlueActivity paywallSimpleBlueActivity, final MixpanelAnalyticsManager mixpanelAnalyticsManager) {
        paywallSimpleBlueActivity.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
    }

    public static void injectSharedPref(final PaywallSimpleBlueActivity paywallSimpleBlueActivity, final ImprintPreferences sharedPref) {
        paywallSimpleBlueActivity.sharedPref = sharedPref;
    }

    /**
     * Sets the analytics manager before the preferences; each call reads both providers again and
     * overwrites any earlier values.
     */
    public void injectMembers(final PaywallSimpleBlueActivity paywallSimpleBlueActivity) {
        injectMixpanelAnalyticsManager(paywallSimpleBlueActivity, this.mixpanelAnalyticsManagerProvider.get());
        injectSharedPref(paywallSimpleBlueActivity, this.sharedPrefProvider.get());
    }

    public PaywallSimpleBlueActivityMembersInjector(final dagger.internal.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider, final dagger.internal.Provider<ImprintPreferences> sharedPrefProvider) {
        this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
        this.sharedPrefProvider = sharedPrefProvider;
    }
}
