package com.brisazo.lucid.ui.screens.select_a_course;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.util.ImprintPreferences;

/**
 * Fills the two injected fields of SelectACourse. Each injectMembers call asks both providers
 * again through get().
 */
public final class SelectACourseMembersInjector implements yi.a_2<SelectACourse> {
    private final kj.c_2<ImprintPreferences> sharedPrefProvider;
    private final kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;

    public SelectACourseMembersInjector(kj.c_2<ImprintPreferences> sharedPrefProvider,
            kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
        this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
    }

    @Override
    public void injectMembers(SelectACourse instance) {
        // sharedPref is assigned first. If its provider throws, neither field is set.
        injectSharedPref(instance, sharedPrefProvider.get());
        injectMixpanelAnalyticsManager(instance, mixpanelAnalyticsManagerProvider.get());
    }

    /**
     * Wraps the ok.a_2 providers with kj.d_2.a and then builds the same injector as the kj.c_2
     * overload.
     */
    public static yi.a_2<SelectACourse> create(
            ok.a_2<ImprintPreferences> sharedPrefProvider,
            ok.a_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        return new SelectACourseMembersInjector(
                kj.d_2.a(sharedPrefProvider),
                kj.d_2.a(mixpanelAnalyticsManagerProvider));
    }

    public static yi.a_2<SelectACourse> create(kj.c_2<ImprintPreferences> sharedPrefProvider,
            kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        return new SelectACourseMembersInjector(sharedPrefProvider, mixpanelAnalyticsManagerProvider);
    }

    /**
     * This writes the field directly, so on SelectACourse the field must stay visible to this
     * class (not private).
     */
    public static void injectMixpanelAnalyticsManager(SelectACourse instance, MixpanelAnalyticsManager mixpanelAnalyticsManager) {
        instance.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
    }

    public static void injectSharedPref(SelectACourse instance, ImprintPreferences sharedPref) {
        instance.sharedPref = sharedPref;
    }
}
