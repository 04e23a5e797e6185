/*
 * Dagger members injector that fills SimplifiedGoalActivity's abTestManager and paywallManager
 * fields. It stores one provider per field, and injectMembers asks each provider for a value on
 * every call, then assigns it through the static inject helpers. Those helpers can also be called
 * on their own with ready values. The two create factories build an injector from either Dagger or
 * javax.inject providers.
 */
package com.brisazo.lucid.ui.screens.end_chapter.simplified;

import com.brisazo.lucid.util.ABTestManager;
import com.brisazo.lucid.util.PaywallHelper;

public final class SimplifiedGoalMembersInjector implements dagger.MembersInjector<SimplifiedGoalActivity> {
    private final dagger.internal.Provider<ABTestManager> abTestManagerProvider;
    private final dagger.internal.Provider<PaywallHelper> paywallManagerProvider;

    public SimplifiedGoalMembersInjector(dagger.internal.Provider<ABTestManager> provider, dagger.internal.Provider<PaywallHelper> provider2) {
        this.abTestManagerProvider = provider;
        this.paywallManagerProvider = provider2;
    }

    /**
     * Plain factory with the same effect as calling the constructor.
     */
    public static dagger.MembersInjector<SimplifiedGoalActivity> create(dagger.internal.Provider<ABTestManager> provider, dagger.internal.Provider<PaywallHelper> provider2) {
        return new SimplifiedGoalMembersInjector(provider, provider2);
    }

    /**
     * Overload for javax.inject providers; each one is adapted by Providers.asDaggerProvider before storing.
     */
    public static dagger.MembersInjector<SimplifiedGoalActivity> create(javax.inject.Provider<ABTestManager> provider, javax.inject.Provider<PaywallHelper> provider2) {
        return new SimplifiedGoalMembersInjector(dagger.internal.Providers.asDaggerProvider(provider), dagger.internal.Providers.asDaggerProvider(provider2));
    }

    public static void injectAbTestManager(SimplifiedGoalActivity simplifiedGoalActivity, ABTestManager aBTestManager) {
        // Assigns the value as given, including null; a second call replaces the earlier value.
        simplifiedGoalActivity.abTestManager = aBTestManager;
    }

    public static void injectPaywallManager(SimplifiedGoalActivity simplifiedGoalActivity, PaywallHelper paywallHelper) {
        simplifiedGoalActivity.paywallManager = paywallHelper;
    }

    @Override
    public void injectMembers(SimplifiedGoalActivity simplifiedGoalActivity) {
        // abTestManager is always set before paywallManager; if the first provider's get() throws,
        // paywallManager stays unassigned.
        injectAbTestManager(simplifiedGoalActivity, this.abTestManagerProvider.get());
        injectPaywallManager(simplifiedGoalActivity, this.paywallManagerProvider.get());
    }
}
