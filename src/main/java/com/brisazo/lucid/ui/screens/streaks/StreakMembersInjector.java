package com.brisazo.lucid.ui.screens.streaks;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.util.ABTestManager;
import com.brisazo.lucid.util.ImprintPreferences;

/**
 * Fills the three injected fields of StreakActivity. Every injectMembers call asks each provider
 * again through get().
 */
public final class StreakMembersInjector implements yi.a_2<StreakActivity> {
    private final kj.c_2<ImprintPreferences> sharedPrefProvider;
    private final kj.c_2<ABTestManager> abTestManagerProvider;
    private final kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;

    public StreakMembersInjector(kj.c_2<ImprintPreferences> sharedPrefProvider,
            kj.c_2<ABTestManager> abTestManagerProvider,
            kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
        this.abTestManagerProvider = abTestManagerProvider;
        this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
    }

    @Override
    public void injectMembers(StreakActivity instance) {
        // The order is sharedPref, abTestManager, mixpanelAnalyticsManager. A provider that throws
        // leaves its field and every later field unset.
        injectSharedPref(instance, sharedPrefProvider.get());
        injectAbTestManager(instance, abTestManagerProvider.get());
        injectMixpanelAnalyticsManager(instance, mixpanelAnalyticsManagerProvider.get());
    }

    /**
     * Wraps each ok.a_2 provider with kj.d_2.a, then builds the same injector as the kj.c_2
     * overload.
     */
    public static yi.a_2<StreakActivity> create(
            ok.a_2<ImprintPreferences> sharedPrefProvider,
            ok.a_2<ABTestManager> abTestManagerProvider,
            ok.a_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        return new StreakMembersInjector(
                kj.d_2.a(sharedPrefProvider),
                kj.d_2.a(abTestManagerProvider),
                kj.d_2.a(mixpanelAnalyticsManagerProvider));
    }

    public static yi.a_2<StreakActivity> create(kj.c_2<ImprintPreferences> sharedPrefProvider,
            kj.c_2<ABTestManager> abTestManagerProvider,
            kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        return new StreakMembersInjector(sharedPrefProvider, abTestManagerProvider, mixpanelAnalyticsManagerProvider);
    }

    /**
     * These setters assign fields directly, so the fields must not be private on StreakActivity.
     */
    public static void injectAbTestManager(StreakActivity instance, ABTestManager abTestManager) {
        instance.abTestManager = abTestManager;
    }

    public static void injectMixpanelAnalyticsManager(StreakActivity instance, MixpanelAnalyticsManager mixpanelAnalyticsManager) {
        instance.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
    }

    public static void injectSharedPref(StreakActivity instance, ImprintPreferences sharedPref) {
        instance.sharedPref = sharedPref;
    }
}
