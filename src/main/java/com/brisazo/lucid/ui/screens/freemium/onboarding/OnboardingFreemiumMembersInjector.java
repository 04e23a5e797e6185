package com.brisazo.lucid.ui.screens.freemium.onboarding;

import com.brisazo.lucid.util.ABTestManager;
import com.brisazo.lucid.util.ImprintPreferences;

/**
 * Each injectMembers call fetches fresh values from both providers and writes them straight into
 * the activity's fields.
 */
public final class OnboardingFreemiumMembersInjector implements yi.a_2<OnboardingFreemium> {
    private final kj.c_2<ImprintPreferences> sharedPrefProvider;

    private final kj.c_2<ABTestManager> abTestManagerProvider;

    public OnboardingFreemiumMembersInjector(kj.c_2<ImprintPreferences> sharedPrefProvider,
            kj.c_2<ABTestManager> abTestManagerProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
        this.abTestManagerProvider = abTestManagerProvider;
    }

    public static yi.a_2<OnboardingFreemium> create(
            kj.c_2<ImprintPreferences> sharedPrefProvider,
            kj.c_2<ABTestManager> abTestManagerProvider) {
        return new OnboardingFreemiumMembersInjector(sharedPrefProvider, abTestManagerProvider);
    }

    /**
     * Wraps the ok.a_2 providers with kj.d_2.a so that both factory methods build the same
     * injector.
     */
    public static yi.a_2<OnboardingFreemium> create(
            ok.a_2<ImprintPreferences> sharedPrefProvider,
            ok.a_2<ABTestManager> abTestManagerProvider) {
        return new OnboardingFreemiumMembersInjector(kj.d_2.a(sharedPrefProvider), kj.d_2.a(abTestManagerProvider));
    }

    /**
     * Sets sharedPref first, then abTestManager. Each get() is called once per injectMembers call.
     */
    public void injectMembers(OnboardingFreemium instance) {
        injectSharedPref(instance, sharedPrefProvider.get());
        injectAbTestManager(instance, abTestManagerProvider.get());
    }

    /**
     * These setters are static so the fields can be set without an injector instance. The fields
     * must be reachable from this package.
     */
    public static void injectSharedPref(OnboardingFreemium instance,
            ImprintPreferences sharedPref) {
        instance.sharedPref = sharedPref;
    }

    public static void injectAbTestManager(OnboardingFreemium instance,
            ABTestManager abTestManager) {
        instance.abTestManager = abTestManager;
    }
}
