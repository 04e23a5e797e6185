/*
 * Sets the sharedPref and mixpanelAnalyticsManager fields of a SelectACourse from two providers.
 * injectMembers reads one value from each provider per call, sharedPref first, and stores them
 * through the static inject methods, which can also be called on their own. The two create
 * overloads differ only in the provider type they accept.
 */
package com.brisazo.lucid.ui.screens.select_a_course;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.util.ImprintPreferences;

public final class SelectACourseMembersInjector implements dagger.MembersInjector<SelectACourse> {
    private final dagger.internal.Provider<ImprintPreferences> sharedPrefProvider;
    private final dagger.internal.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;

    public SelectACourseMembersInjector(dagger.internal.Provider<ImprintPreferences> sharedPrefProvider,
            dagger.internal.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        this.sharedPrefProvider = sharedPrefProvider;
        this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
    }

    @Override
    public void injectMembers(SelectACourse instance) {
        // get is called on every injection, so whether instances share an object depends on the
        // provider's binding. If the second get throws, sharedPref has already been written.
        injectSharedPref(instance, sharedPrefProvider.get());
        injectMixpanelAnalyticsManager(instance, mixpanelAnalyticsManagerProvider.get());
    }

    /**
     * Wraps the javax.inject providers with Providers.asDaggerProvider and then builds the same injector as the dagger.internal.Provider
     * overload.
     */
    public static dagger.MembersInjector<SelectACourse> create(
            javax.inject.Provider<ImprintPreferences> sharedPrefProvider,
            javax.inject.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        return new SelectACourseMembersInjector(
                dagger.internal.Providers.asDaggerProvider(sharedPrefProvider),
                dagger.internal.Providers.asDaggerProvider(mixpanelAnalyticsManagerProvider));
    }

    /**
     * Takes the providers as given, with no wrapping.
     */
    public static dagger.MembersInjector<SelectACourse> create(dagger.internal.Provider<ImprintPreferences> sharedPrefProvider,
            dagger.internal.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        return new SelectACourseMembersInjector(sharedPrefProvider, mixpanelAnalyticsManagerProvider);
    }

    public static void injectMixpanelAnalyticsManager(SelectACourse instance, MixpanelAnalyticsManager mixpanelAnalyticsManager) {
        // Writes straight into the field, so that field cannot be private in SelectACourse. No
        // null check is made, so a null argument is stored as is.
        instance.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
    }

    public static void injectSharedPref(SelectACourse instance, ImprintPreferences sharedPref) {
        instance.sharedPref = sharedPref;
    }
}
