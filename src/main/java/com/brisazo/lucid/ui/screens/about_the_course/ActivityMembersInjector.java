package com.brisazo.lucid.ui.screens.about_the_course;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.util.PaywallHelper;
import com.brisazo.lucid.util.SharedPrefManager;
import inject.JavaxProvider;
import internal.DoubleCheck;
import internal.Provider;
import members.MembersInjector;

/**
 * Sets the three injected fields of AboutTheCourseActivity by direct assignment, so those fields
 * must stay visible in this package.
 */
public final class ActivityMembersInjector implements MembersInjector<AboutTheCourseActivity> {
    private final Provider<MixpanelAnalyticsManager> mixpanelProvider;

    private final Provider<PaywallHelper> paywallManagerProvider;

    private final Provider<SharedPrefManager> sharedPrefProvider;

    public static MembersInjector<AboutTheCourseActivity> create(
            Provider<MixpanelAnalyticsManager> mixpanelProvider,
            Provider<PaywallHelper> paywallManagerProvider,
            Provider<SharedPrefManager> sharedPrefProvider) {
        return new ActivityMembersInjector(mixpanelProvider, paywallManagerProvider, sharedPrefProvider);
    }

    /**
     * Overload for JavaxProvider inputs; each one is adapted with DoubleCheck.asProvider before
     * being stored.
     */
    public static MembersInjector<AboutTheCourseActivity> create(JavaxProvider<MixpanelAnalyticsManager> mixpanelJavax, JavaxProvider<PaywallHelper> paywallManagerJavax, JavaxProvider<SharedPrefManager> sharedPrefJavax) {
        return new ActivityMembersInjector(DoubleCheck.asProvider(mixpanelJavax), DoubleCheck.asProvider(paywallManagerJavax), DoubleCheck.asProvider(sharedPrefJavax));
    }

    /**
     * Each provider's get() runs on every injection, in this order: analytics, paywall, shared
     * preferences.
     */
    public void injectMembers(AboutTheCourseActivity instance) {
        injectMixpanel(instance, mixpanelProvider.get());
        injectPaywallManager(instance, paywallManagerProvider.get());
        injectSharedPref(instance, sharedPrefProvider.get());
    }

    public ActivityMembersInjector(
        Provider<MixpanelAnalyticsManager> mixpanelProvider,
            Provider<PaywallHelper> paywallManagerProvider,
            Provider<SharedPrefManager> sharedPrefProvider) {
        this.mixpanelProvider = mixpanelProvider;
        this.paywallManagerProvider = paywallManagerProvider;
        this.sharedPrefProvider = sharedPrefProvider;
    }

    /**
     * Static, so a caller can set a single field without building an injector.
     */
    public static void injectMixpanel(AboutTheCourseActivity instance, MixpanelAnalyticsManager mixpanel) {
        instance.mixpanel = mixpanel;
    }

    public static void injectPaywallManager(AboutTheCourseActivity instance, PaywallHelper paywallManager) {
        instance.paywallManager = paywallManager;
    }

    public static void injectSharedPref(AboutTheCourseActivity instance, SharedPrefManager sharedPref) {
        instance.sharedPref = sharedPref;
    }
}
