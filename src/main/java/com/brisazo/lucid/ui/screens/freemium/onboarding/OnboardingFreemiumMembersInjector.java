/*
 * Fills the two injected fields of OnboardingFreemium, sharedPref and abTestManager, from
 * providers supplied at construction. Either create overload builds it, and injectMembers calls
 * get on each provider per call and assigns the results through the static inject methods. Those
 * methods can also be called directly to set a single field.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding;

import com.brisazo.lucid.util.ABTestManager;
import com.brisazo.lucid.util.ImprintPreferences;

public final class OnboardingFreemiumMembersInjector implements dagger.MembersInjector<OnboardingFreemium> {
    /**
     * Held until injection time; get is not called when the injector is built.
     */
    private final dagger.internal.Provider<ImprintPreferences> sharedPrefProvider;

    private final dagger.internal.Provider<ABTestManager> abTestManagerProvider;

    public OnboardingFreemiumMembersInjector(dagger.internal.Provider<ImprintPreferences> sharedPrefProvider,
            dagger.internal.Provider<ABTestManager> abTestManagerProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
        this.abTestManagerProvider = abTestManagerProvider;
    }

    public static dagger.MembersInjector<OnboardingFreemium> create(
            dagger.internal.Provider<ImprintPreferences> sharedPrefProvider,
            dagger.internal.Provider<ABTestManager> abTestManagerProvider) {
        return new OnboardingFreemiumMembersInjector(sharedPrefProvider, abTestManagerProvider);
    }

    /**
     * Wraps the javax.inject.Provider providers with Providers.asDaggerProvider so that both factory methods build the same
     * injector.
     */
    public static dagger.MembersInjector<OnboardingFreemium> create(
            javax.inject.Provider<ImprintPreferences> sharedPrefProvider,
            javax.inject.Provider<ABTestManager> abTestManagerProvider) {
        // Both overloads end in the same constructor, so behaviour does not depend on which
        // provider type the caller has.
        return new OnboardingFreemiumMembersInjector(dagger.internal.Providers.asDaggerProvider(sharedPrefProvider), dagger.internal.Providers.asDaggerProvider(abTestManagerProvider));
    }

    public void injectMembers(OnboardingFreemium instance) {
        // Shared preferences are set first, then the A/B test manager; each get runs at the moment
        // of injection.
        injectSharedPref(instance, sharedPrefProvider.get());
        injectAbTestManager(instance, abTestManagerProvider.get());
    }

    public static void injectSharedPref(OnboardingFreemium instance,
            ImprintPreferences sharedPref) {
        // Assigns the field directly, so it must be visible from this package; the value is stored
        // as given, without checking it.
        instance.sharedPref = sharedPref;
    }

    public static void injectAbTestManager(OnboardingFreemium instance,
            ABTestManager abTestManager) {
        instance.abTestManager = abTestManager;
    }
}
