/*
 * Fills four fields of a PaywallSelectATrialActivity from providers: the analytics manager,
 * ImprintPreferences, WinBackPaywallManager and ABTestManager. The create factories build an
 * instance from dagger or javax providers, and injectMembers pulls one value from each provider.
 * The static inject methods do the plain field writes and can also be called directly to set a
 * single field.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.util.ABTestManager;
import com.brisazo.lucid.util.ImprintPreferences;
import com.brisazo.lucid.util.WinBackPaywallManager;

public final class PaywallSelectATrialActivityMembersInjector implements dagger.MembersInjector<PaywallSelectATrialActivity> {
    /**
     * The fields are declared in a different order from the constructor parameters, so callers
     * must pass providers in constructor order: analytics, preferences, win-back, then A/B test.
     */
    private final dagger.internal.Provider<com.brisazo.lucid.util.ABTestManager> abTestManagerProvider;
    private final dagger.internal.Provider<com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;
    private final dagger.internal.Provider<ImprintPreferences> sharedPrefProvider;
    private final dagger.internal.Provider<WinBackPaywallManager> winBackManagerProvider;

    public PaywallSelectATrialActivityMembersInjector(dagger.internal.Provider<com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider, dagger.internal.Provider<ImprintPreferences> sharedPrefProvider, dagger.internal.Provider<WinBackPaywallManager> winBackManagerProvider, dagger.internal.Provider<com.brisazo.lucid.util.ABTestManager> abTestManagerProvider) {
        this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
        this.sharedPrefProvider = sharedPrefProvider;
        this.winBackManagerProvider = winBackManagerProvider;
        this.abTestManagerProvider = abTestManagerProvider;
    }

    /**
     * A static entry point that passes the dagger providers straight to the constructor, without
     * wrapping them.
     */
    public static dagger.MembersInjector<PaywallSelectATrialActivity> create(dagger.internal.Provider<com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider, dagger.internal.Provider<ImprintPreferences> sharedPrefProvider, dagger.internal.Provider<WinBackPaywallManager> winBackManagerProvider, dagger.internal.Provider<com.brisazo.lucid.util.ABTestManager> abTestManagerProvider) {
        return new PaywallSelectATrialActivityMembersInjector(
            mixpanelAnalyticsManagerProvider,
            sharedPrefProvider,
            winBackManagerProvider,
            abTestManagerProvider
        );
    }

    /**
     * Overload taking javax.inject.Provider providers; each is passed through Providers.asDaggerProvider before being stored.
     */
    public static dagger.MembersInjector<PaywallSelectATrialActivity> create(javax.inject.Provider<com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider, javax.inject.Provider<ImprintPreferences> sharedPrefProvider, javax.inject.Provider<WinBackPaywallManager> winBackManagerProvider, javax.inject.Provider<com.brisazo.lucid.util.ABTestManager> abTestManagerProvider) {
        return new PaywallSelectATrialActivityMembersInjector(
            dagger.internal.Providers.asDaggerProvider(mixpanelAnalyticsManagerProvider),
            dagger.internal.Providers.asDaggerProvider(sharedPrefProvider),
            dagger.internal.Providers.asDaggerProvider(winBackManagerProvider),
            dagger.internal.Providers.asDaggerProvider(abTestManagerProvider)
        );
    }

    /**
     * Calls get on every provider each time it runs, so whether repeated injections share
     * instances depends on each provider. Fields are written in the order analytics, preferences,
     * win-back, A/B test, so a provider that throws leaves the later fields unset.
     */
    public void injectMembers(PaywallSelectATrialActivity instance) {
        injectMixpanelAnalyticsManager(
            instance,
            this.mixpanelAnalyticsManagerProvider.get()
        );
        injectSharedPref(
            instance,
            this.sharedPrefProvider.get()
        );
        injectWinBackManager(
            instance,
            this.winBackManagerProvider.get()
        );
        injectAbTestManager(
            instance,
            this.abTestManagerProvider.get()
        );
    }

    /**
     * Writes the field directly with no null check, so a null argument leaves the field null.
     */
    public static void injectAbTestManager(PaywallSelectATrialActivity instance, ABTestManager abTestManager) {
        instance.abTestManager = abTestManager;
    }

    public static void injectMixpanelAnalyticsManager(PaywallSelectATrialActivity instance, MixpanelAnalyticsManager mixpanelAnalyticsManager) {
        instance.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
    }

    /**
     * Like the other static setters, it overwrites any value already in the field, so calling it
     * after injectMembers replaces the injected preferences.
     */
    public static void injectSharedPref(PaywallSelectATrialActivity instance, ImprintPreferences sharedPref) {
        instance.sharedPref = sharedPref;
    }

    public static void injectWinBackManager(PaywallSelectATrialActivity instance, WinBackPaywallManager winBackManager) {
        instance.winBackManager = winBackManager;
    }
}
