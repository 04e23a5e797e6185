/*
 * Fills three fields of an AboutTheCourseActivity from Dagger providers. A factory method builds
 * the injector from three providers. injectMembers pulls one value from each provider on every
 * call and writes it with the matching static setter. Those setters can also be called on their
 * own.
 */
package com.brisazo.lucid.ui.screens.about_the_course;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.util.PaywallHelper;
import com.brisazo.lucid.util.ImprintPreferences;
import dagger.internal.Provider;
import dagger.MembersInjector;

public final class ActivityMembersInjector implements MembersInjector<AboutTheCourseActivity> {
    private final Provider<MixpanelAnalyticsManager> mixpanelProvider;

    private final Provider<PaywallHelper> paywallManagerProvider;

    private final Provider<ImprintPreferences> sharedPrefProvider;

    /**
     * Stores the providers without calling them, so no value is fetched until injectMembers runs.
     */
    public static MembersInjector<AboutTheCourseActivity> create(
            Provider<MixpanelAnalyticsManager> mixpanelProvider,
            Provider<PaywallHelper> paywallManagerProvider,
            Provider<ImprintPreferences> sharedPrefProvider) {
        return new ActivityMembersInjector(mixpanelProvider, paywallManagerProvider, sharedPrefProvider);
    }

    /**
     * Overload for javax.inject.Provider inputs; each one is adapted with Providers.asDaggerProvider before
     * being stored.
     */
    public static MembersInjector<AboutTheCourseActivity> create(javax.inject.Provider<MixpanelAnalyticsManager> mixpanelJavax, javax.inject.Provider<PaywallHelper> paywallManagerJavax, javax.inject.Provider<ImprintPreferences> sharedPrefJavax) {
        return new ActivityMembersInjector(dagger.internal.Providers.asDaggerProvider(mixpanelJavax), dagger.internal.Providers.asDaggerProvider(paywallManagerJavax), dagger.internal.Providers.asDaggerProvider(sharedPrefJavax));
    }

    /**
     * Calls get on each provider every time, so a provider that hands out new objects gives each
     * activity its own instances. Fields are set in the order mixpanel, paywall manager, shared
     * preferences. An exception from one provider leaves the later fields unset.
     */
    public void injectMembers(AboutTheCourseActivity instance) {
        injectMixpanel(instance, mixpanelProvider.get());
        injectPaywallManager(instance, paywallManagerProvider.get());
        injectSharedPref(instance, sharedPrefProvider.get());
    }

    public ActivityMembersInjector(
        Provider<MixpanelAnalyticsManager> mixpanelProvider,
            Provider<PaywallHelper> paywallManagerProvider,
            Provider<ImprintPreferences> sharedPrefProvider) {
        this.mixpanelProvider = mixpanelProvider;
        this.paywallManagerProvider = paywallManagerProvider;
        this.sharedPrefProvider = sharedPrefProvider;
    }

    /**
     * The static setters write straight into the activity's fields, so those fields must be
     * accessible from this package.
     */
    public static void injectMixpanel(AboutTheCourseActivity instance, MixpanelAnalyticsManager mixpanel) {
        instance.mixpanel = mixpanel;
    }

    public static void injectPaywallManager(AboutTheCourseActivity instance, PaywallHelper paywallManager) {
        instance.paywallManager = paywallManager;
    }

    public static void injectSharedPref(AboutTheCourseActivity instance, ImprintPreferences sharedPref) {
        instance.sharedPref = sharedPref;
    }
}
