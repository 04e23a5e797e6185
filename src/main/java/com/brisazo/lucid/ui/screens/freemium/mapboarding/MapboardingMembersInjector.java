/*
 * Injects ImprintPreferences and an ABTestManager into a Mapboarding instance by direct field
 * assignment. The injector holds one provider per dependency, and each create overload builds it
 * from providers of one kind. injectMembers asks each provider for a value and passes it to a
 * static setter, and those setters can also be called on their own.
 */
package com.brisazo.lucid.ui.screens.freemium.mapboarding;

import com.brisazo.lucid.util.ABTestManager;
import com.brisazo.lucid.util.ImprintPreferences;

/**Generated Hilt MembersInjector; wires ImprintPreferences and ABTestManager into Mapboarding. */
public final class MapboardingMembersInjector implements dagger.MembersInjector<Mapboarding> {

    private final dagger.internal.Provider<ImprintPreferences> sharedPrefProvider;

    private final dagger.internal.Provider<ABTestManager> abTestManagerProvider;

    public MapboardingMembersInjector(dagger.internal.Provider<ImprintPreferences> sharedPrefProvider, dagger.internal.Provider<ABTestManager> abTestManagerProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
        this.abTestManagerProvider = abTestManagerProvider;
    }

    public static dagger.MembersInjector<Mapboarding> create(dagger.internal.Provider<ImprintPreferences> sharedPrefProvider, dagger.internal.Provider<ABTestManager> abTestManagerProvider) {
        return new MapboardingMembersInjector(sharedPrefProvider, abTestManagerProvider);
    }

    /**
     * Wraps each javax.inject.Provider provider with Providers.asDaggerProvider, matching the dagger.internal.Provider constructor.
     */
    public static dagger.MembersInjector<Mapboarding> create(javax.inject.Provider<ImprintPreferences> sharedPrefProvider, javax.inject.Provider<ABTestManager> abTestManagerProvider) {
        return new MapboardingMembersInjector(dagger.internal.Providers.asDaggerProvider(sharedPrefProvider), dagger.internal.Providers.asDaggerProvider(abTestManagerProvider));
    }

    @Override
    public void injectMembers(Mapboarding instance) {
        // Preferences are fetched and set before the ABTestManager. Each call draws fresh values
        // from both providers, so whether instances share objects depends on how the providers are
        // scoped.
        injectSharedPref(instance, sharedPrefProvider.get());
        injectAbTestManager(instance, abTestManagerProvider.get());
    }

    public static void injectSharedPref(Mapboarding instance, ImprintPreferences sharedPref) {
        // Writes Mapboarding.sharedPref directly, so that field must be visible in this package,
        // and it takes whatever value is passed, including null.
        instance.sharedPref = sharedPref;
    }

    public static void injectAbTestManager(Mapboarding instance, ABTestManager abTestManager) {
        instance.abTestManager = abTestManager;
    }
}
