package com.brisazo.lucid.ui.screens.freemium.mapboarding;

import com.brisazo.lucid.util.ABTestManager;
import com.brisazo.lucid.util.ImprintPreferences;

/**Generated Hilt MembersInjector; wires ImprintPreferences and ABTestManager into Mapboarding. */
public final class MapboardingMembersInjector implements yi.a_2<Mapboarding> {

    private final kj.c_2<ImprintPreferences> sharedPrefProvider;

    private final kj.c_2<ABTestManager> abTestManagerProvider;

    public MapboardingMembersInjector(kj.c_2<ImprintPreferences> sharedPrefProvider, kj.c_2<ABTestManager> abTestManagerProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
        this.abTestManagerProvider = abTestManagerProvider;
    }

    public static yi.a_2<Mapboarding> create(kj.c_2<ImprintPreferences> sharedPrefProvider, kj.c_2<ABTestManager> abTestManagerProvider) {
        return new MapboardingMembersInjector(sharedPrefProvider, abTestManagerProvider);
    }

    /**
     * Wraps each ok.a_2 provider with kj.d_2.a, matching the kj.c_2 constructor.
     */
    public static yi.a_2<Mapboarding> create(ok.a_2<ImprintPreferences> sharedPrefProvider, ok.a_2<ABTestManager> abTestManagerProvider) {
        return new MapboardingMembersInjector(kj.d_2.a(sharedPrefProvider), kj.d_2.a(abTestManagerProvider));
    }

    @Override
    public void injectMembers(Mapboarding instance) {
        // sharedPref is set before abTestManager; each provider's get() runs once per injection.
        injectSharedPref(instance, sharedPrefProvider.get());
        injectAbTestManager(instance, abTestManagerProvider.get());
    }

    /**
     * Both static setters write fields directly, so Mapboarding.sharedPref and abTestManager must
     * stay non-private and non-final.
     */
    public static void injectSharedPref(Mapboarding instance, ImprintPreferences sharedPref) {
        instance.sharedPref = sharedPref;
    }

    public static void injectAbTestManager(Mapboarding instance, ABTestManager abTestManager) {
        instance.abTestManager = abTestManager;
    }
}
