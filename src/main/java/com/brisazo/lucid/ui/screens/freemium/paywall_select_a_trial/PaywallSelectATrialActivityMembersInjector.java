package com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.util.ABTestManager;
import com.brisazo.lucid.util.SharedPref;
import com.brisazo.lucid.util.WinBackPaywallManager;

/**
 * Sets the four injected fields of PaywallSelectATrialActivity, calling get() on each provider
 * once per injectMembers call.
 */
public final class PaywallSelectATrialActivityMembersInjector implements yi.a_2<PaywallSelectATrialActivity> {
    private final kj.c_2<com.brisazo.lucid.util.ABTestManager> abTestManagerProvider;
    private final kj.c_2<com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;
    private final kj.c_2<SharedPref> sharedPrefProvider;
    private final kj.c_2<WinBackPaywallManager> winBackManagerProvider;

    /**
     * Parameters run mixpanel, sharedPref, winBack, abTest, unlike the field order; each provider
     * has its own type argument, so a misordered call fails to compile.
     */
    public PaywallSelectATrialActivityMembersInjector(kj.c_2<com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider, kj.c_2<SharedPref> sharedPrefProvider, kj.c_2<WinBackPaywallManager> winBackManagerProvider, kj.c_2<com.brisazo.lucid.util.ABTestManager> abTestManagerProvider) {
        this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
        this.sharedPrefProvider = sharedPrefProvider;
        this.winBackManagerProvider = winBackManagerProvider;
        this.abTestManagerProvider = abTestManagerProvider;
    }

    public static yi.a_2<PaywallSelectATrialActivity> create(kj.c_2<com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider, kj.c_2<SharedPref> sharedPrefProvider, kj.c_2<WinBackPaywallManager> winBackManagerProvider, kj.c_2<com.brisazo.lucid.util.ABTestManager> abTestManagerProvider) {
        return new PaywallSelectATrialActivityMembersInjector(
            mixpanelAnalyticsManagerProvider,
            sharedPrefProvider,
            winBackManagerProvider,
            abTestManagerProvider
        );
    }

    /**
     * Overload taking ok.a_2 providers; each is passed through kj.d_2.a before being stored.
     */
    public static yi.a_2<PaywallSelectATrialActivity> create(ok.a_2<com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider, ok.a_2<SharedPref> sharedPrefProvider, ok.a_2<WinBackPaywallManager> winBackManagerProvider, ok.a_2<com.brisazo.lucid.util.ABTestManager> abTestManagerProvider) {
        return new PaywallSelectATrialActivityMembersInjector(
            kj.d_2.a(mixpanelAnalyticsManagerProvider),
            kj.d_2.a(sharedPrefProvider),
            kj.d_2.a(winBackManagerProvider),
            kj.d_2.a(abTestManagerProvider)
        );
    }

    /**
     * The setters only assign, so no field depends on another; if a provider's get() throws, the
     * fields after it stay unset.
     */
    public void injectMembers(PaywallSelectATrialActivity instance) {
        injectMixpanelAnalyticsManager(
            instance,
            this.mixpanelAnalyticsManagerProvider.get()
        );
        injectSharedPref(
            instance,
            this.sharedPrefProvider.get()
        );
        injectWinBackManager(
            instance,
            this.winBackManagerProvider.get()
        );
        injectAbTestManager(
            instance,
            this.abTestManagerProvider.get()
        );
    }

    /**
     * Static setters let one field be assigned on its own, without the providers; none of them
     * checks for null.
     */
    public static void injectAbTestManager(PaywallSelectATrialActivity instance, ABTestManager abTestManager) {
        instance.abTestManager = abTestManager;
    }

    public static void injectMixpanelAnalyticsManager(PaywallSelectATrialActivity instance, MixpanelAnalyticsManager mixpanelAnalyticsManager) {
        instance.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
    }

    public static void injectSharedPref(PaywallSelectATrialActivity instance, SharedPref sharedPref) {
        instance.sharedPref = sharedPref;
    }

    public static void injectWinBackManager(PaywallSelectATrialActivity instance, WinBackPaywallManager winBackManager) {
        instance.winBackManager = winBackManager;
    }
}
