/*
 * Dagger members injector for HomeFragment that holds providers for ImprintPreferences and
 * ABTestManager. On injectMembers, it pulls one instance from each provider and writes them
 * straight into the fragment's sharedPref and abTestManager fields. Both create factories build
 * the same injector; the javax overload first adapts its providers. The static inject methods let
 * other code set either field on its own, without an injector instance.
 */
package com.brisazo.lucid.ui.screens.home;

import com.brisazo.lucid.util.ABTestManager;
import com.brisazo.lucid.util.ImprintPreferences;

public final class HomeFragment_MembersInjector implements dagger.MembersInjector<HomeFragment> {
    private final dagger.internal.Provider<ImprintPreferences> sharedPrefProvider;
    private final dagger.internal.Provider<ABTestManager> abTestManagerProvider;

    public static dagger.MembersInjector<HomeFragment> create(dagger.internal.Provider<ImprintPreferences> sharedPrefProvider, dagger.internal.Provider<ABTestManager> abTestManagerProvider) {
        return new HomeFragment_MembersInjector(sharedPrefProvider, abTestManagerProvider);
    }

    public static dagger.MembersInjector<HomeFragment> create(javax.inject.Provider<ImprintPreferences> sharedPrefProvider, javax.inject.Provider<ABTestManager> abTestManagerProvider) {
        // Wraps each javax provider with Providers.asDaggerProvider so both overloads build the same injector.
        return new HomeFragment_MembersInjector(dagger.internal.Providers.asDaggerProvider(sharedPrefProvider), dagger.internal.Providers.asDaggerProvider(abTestManagerProvider));
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // The providers are asked again on every call, so whether the fragment gets a shared or a
        // fresh instance depends on each provider. sharedPref is always set before abTestManager.
        injectSharedPref(instance, sharedPrefProvider.get());
        injectAbTestManager(instance, abTestManagerProvider.get());
    }

    public HomeFragment_MembersInjector(dagger.internal.Provider<ImprintPreferences> sharedPrefProvider,
                                        dagger.internal.Provider<ABTestManager> abTestManagerProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
        this.abTestManagerProvider = abTestManagerProvider;
    }

    public static void injectAbTestManager(HomeFragment instance, ABTestManager abTestManager) {
        instance.abTestManager = abTestManager;
    }

    public static void injectSharedPref(HomeFragment instance, ImprintPreferences sharedPref) {
        instance.sharedPref = sharedPref;
    }
}
