/*
 * Dagger members injector for NewHomeFragment. It holds one provider per dependency, and
 * injectMembers takes a value from each provider and writes it straight into the matching fragment
 * field. Two create overloads build it from Dagger or javax.inject providers, converting the
 * latter with Providers.asDaggerProvider. Each static inject method sets one field and can be
 * called on its own. injectMembers calls all five in a fixed order: shared preferences, app scope,
 * analytics manager, A/B test manager, paywall helper.
 */
package com.brisazo.lucid.ui.screens.new_home;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.util.ABTestManager;
import com.brisazo.lucid.util.PaywallHelper;
import com.brisazo.lucid.util.ImprintPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;
import kotlinx.coroutines.CoroutineScope;

public final class NewHomeFragment_MembersInjector implements MembersInjector<NewHomeFragment> {
    /**
     * Each provider is queried again on every injectMembers call; whether it returns a new or a
     * shared object is decided by the provider, not here.
     */
    private final Provider<ABTestManager> abTestManagerProvider;
    private final Provider<CoroutineScope> appScopeProvider;
    private final Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;
    private final Provider<PaywallHelper> paywallManagerProvider;
    private final Provider<ImprintPreferences> sharedPrefProvider;

    /**
     * The constructor order (preferences, scope, analytics, A/B test, paywall) differs from the
     * field order; both create overloads pass their arguments in this constructor order.
     */
    public NewHomeFragment_MembersInjector(Provider<ImprintPreferences> sharedPrefProvider, Provider<CoroutineScope> appScopeProvider, Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider, Provider<ABTestManager> abTestManagerProvider, Provider<PaywallHelper> paywallManagerProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
        this.appScopeProvider = appScopeProvider;
        this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
        this.abTestManagerProvider = abTestManagerProvider;
        this.paywallManagerProvider = paywallManagerProvider;
    }

    public static MembersInjector<NewHomeFragment> create(Provider<ImprintPreferences> sharedPrefProvider, Provider<CoroutineScope> appScopeProvider, Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider, Provider<ABTestManager> abTestManagerProvider, Provider<PaywallHelper> paywallManagerProvider) {
        return new NewHomeFragment_MembersInjector(sharedPrefProvider, appScopeProvider, mixpanelAnalyticsManagerProvider, abTestManagerProvider, paywallManagerProvider);
    }

    /**
     * Accepts javax.inject providers and adapts each one, so the same Dagger-provider constructor
     * serves both overloads.
     */
    public static MembersInjector<NewHomeFragment> create(javax.inject.Provider<ImprintPreferences> sharedPrefProvider, javax.inject.Provider<CoroutineScope> appScopeProvider, javax.inject.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider, javax.inject.Provider<ABTestManager> abTestManagerProvider, javax.inject.Provider<PaywallHelper> paywallManagerProvider) {
        return new NewHomeFragment_MembersInjector(Providers.asDaggerProvider(sharedPrefProvider), Providers.asDaggerProvider(appScopeProvider), Providers.asDaggerProvider(mixpanelAnalyticsManagerProvider), Providers.asDaggerProvider(abTestManagerProvider), Providers.asDaggerProvider(paywallManagerProvider));
    }

    /**
     * Writes the field directly, so the field must be visible from this package rather than
     * private.
     */
    public static void injectSharedPref(NewHomeFragment newHomeFragment, ImprintPreferences sharedPref) {
        newHomeFragment.sharedPref = sharedPref;
    }

    public static void injectAppScope(NewHomeFragment newHomeFragment, CoroutineScope appScope) {
        newHomeFragment.appScope = appScope;
    }

    public static void injectMixpanelAnalyticsManager(NewHomeFragment newHomeFragment, MixpanelAnalyticsManager mixpanelAnalyticsManager) {
        newHomeFragment.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
    }

    public static void injectAbTestManager(NewHomeFragment newHomeFragment, ABTestManager abTestManager) {
        newHomeFragment.abTestManager = abTestManager;
    }

    /**
     * The field is named paywallManager but receives a PaywallHelper.
     */
    public static void injectPaywallManager(NewHomeFragment newHomeFragment, PaywallHelper paywallHelper) {
        newHomeFragment.paywallManager = paywallHelper;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(NewHomeFragment newHomeFragment) {
        injectSharedPref(newHomeFragment, this.sharedPrefProvider.get());
        injectAppScope(newHomeFragment, this.appScopeProvider.get());
        injectMixpanelAnalyticsManager(newHomeFragment, this.mixpanelAnalyticsManagerProvider.get());
        injectAbTestManager(newHomeFragment, this.abTestManagerProvider.get());
        injectPaywallManager(newHomeFragment, this.paywallManagerProvider.get());
    }
}
