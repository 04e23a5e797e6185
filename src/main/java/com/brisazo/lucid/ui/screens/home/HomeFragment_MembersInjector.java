package com.brisazo.lucid.ui.screens.home;

import com.brisazo.lucid.util.ABTestManager;
import com.brisazo.lucid.util.ImprintPreferences;

/**
 * Sets HomeFragment's sharedPref and abTestManager fields, asking each provider again on every
 * injectMembers call.
 */
public final class HomeFragment_MembersInjector implements yi.a_2<HomeFragment> {
    private final kj.c_2<ImprintPreferences> sharedPrefProvider;
    private final kj.c_2<ABTestManager> abTestManagerProvider;

    public static yi.a_2<HomeFragment> create(kj.c_2<ImprintPreferences> sharedPrefProvider, kj.c_2<ABTestManager> abTestManagerProvider) {
        return new HomeFragment_MembersInjector(sharedPrefProvider, abTestManagerProvider);
    }

    public static yi.a_2<HomeFragment> create(ok.a_2<ImprintPreferences> sharedPrefProvider, ok.a_2<ABTestManager> abTestManagerProvider) {
        // Wraps each ok.a_2 with kj.d_2.a so both overloads build the same injector.
        return new HomeFragment_MembersInjector(kj.d_2.a(sharedPrefProvider), kj.d_2.a(abTestManagerProvider));
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // sharedPref is set first; if the second provider throws, sharedPref stays assigned.
        injectSharedPref(instance, sharedPrefProvider.get());
        injectAbTestManager(instance, abTestManagerProvider.get());
    }

    public HomeFragment_MembersInjector(kj.c_2<ImprintPreferences> sharedPrefProvider,
                                        kj.c_2<ABTestManager> abTestManagerProvider) {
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
