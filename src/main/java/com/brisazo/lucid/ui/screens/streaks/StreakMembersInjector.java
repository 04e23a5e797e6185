/*
 * Fills the sharedPref, abTestManager and mixpanelAnalyticsManager fields of a StreakActivity.
 * injectMembers reads one value from each of three providers per call, in that order, and stores
 * them through the static inject methods, which also work on their own. The create overloads build
 * the same injector from either javax.inject or dagger.internal providers.
 */
package com.brisazo.lucid.ui.screens.streaks;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.util.ABTestManager;
import com.brisazo.lucid.util.ImprintPreferences;

public final class StreakMembersInjector implements dagger.MembersInjector<StreakActivity> {
    /**
     * Held for the injector's lifetime and queried on every injectMembers call; this class caches
     * no provided value.
     */
    private final dagger.internal.Provider<ImprintPreferences> sharedPrefProvider;
    private final dagger.internal.Provider<ABTestManager> abTestManagerProvider;
    private final dagger.internal.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;

    public StreakMembersInjector(dagger.internal.Provider<ImprintPreferences> sharedPrefProvider,
            dagger.internal.Provider<ABTestManager> abTestManagerProvider,
            dagger.internal.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
        this.abTestManagerProvider = abTestManagerProvider;
        this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
    }

    @Override
    public void injectMembers(StreakActivity instance) {
        // Each get runs just before its field is written. If a later provider throws, the earlier
        // fields stay set; for example, a failing abTestManagerProvider leaves only sharedPref
        // injected.
        injectSharedPref(instance, sharedPrefProvider.get());
        injectAbTestManager(instance, abTestManagerProvider.get());
        injectMixpanelAnalyticsManager(instance, mixpanelAnalyticsManagerProvider.get());
    }

    /**
     * Wraps each javax.inject.Provider provider with Providers.asDaggerProvider, then builds the same injector as the dagger.internal.Provider
     * overload.
     */
    public static dagger.MembersInjector<StreakActivity> create(
            javax.inject.Provider<ImprintPreferences> sharedPrefProvider,
            javax.inject.Provider<ABTestManager> abTestManagerProvider,
            javax.inject.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        return new StreakMembersInjector(
                dagger.internal.Providers.asDaggerProvider(sharedPrefProvider),
                dagger.internal.Providers.asDaggerProvider(abTestManagerProvider),
                dagger.internal.Providers.asDaggerProvider(mixpanelAnalyticsManagerProvider));
    }

    public static dagger.MembersInjector<StreakActivity> create(dagger.internal.Provider<ImprintPreferences> sharedPrefProvider,
            dagger.internal.Provider<ABTestManager> abTestManagerProvider,
            dagger.internal.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        // Uses the providers as given, with no wrapping.
        return new StreakMembersInjector(sharedPrefProvider, abTestManagerProvider, mixpanelAnalyticsManagerProvider);
    }

    public static void injectAbTestManager(StreakActivity instance, ABTestManager abTestManager) {
        // Direct field write with no null check, so abTestManager must be at least package-visible
        // in StreakActivity for this to compile.
        instance.abTestManager = abTestManager;
    }

    public static void injectMixpanelAnalyticsManager(StreakActivity instance, MixpanelAnalyticsManager mixpanelAnalyticsManager) {
        // Same direct write as the other inject methods; a null argument is stored as is.
        instance.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
    }

    public static void injectSharedPref(StreakActivity instance, ImprintPreferences sharedPref) {
        instance.sharedPref = sharedPref;
    }
}
