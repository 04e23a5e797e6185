package com.brisazo.lucid.ui.screens.end_chapter.simplified;

import com.brisazo.lucid.util.ABTestManager;
import com.brisazo.lucid.util.PaywallHelper;

/**
 * Fills abTestManager and paywallManager by direct field writes, so those fields must stay visible
 * to this class.
 */
public final class SimplifiedGoalMembersInjector implements yi.a_2<SimplifiedGoalActivity> {
    private final kj.c_2<ABTestManager> abTestManagerProvider;
    private final kj.c_2<PaywallHelper> paywallManagerProvider;

    public SimplifiedGoalMembersInjector(kj.c_2<ABTestManager> provider, kj.c_2<PaywallHelper> provider2) {
        this.abTestManagerProvider = provider;
        this.paywallManagerProvider = provider2;
    }

    public static yi.a_2<SimplifiedGoalActivity> create(kj.c_2<ABTestManager> provider, kj.c_2<PaywallHelper> provider2) {
        return new SimplifiedGoalMembersInjector(provider, provider2);
    }

    /**
     * Overload for ok.a_2 providers; each one is adapted by kj.d_2.a before storing.
     */
    public static yi.a_2<SimplifiedGoalActivity> create(ok.a_2<ABTestManager> provider, ok.a_2<PaywallHelper> provider2) {
        return new SimplifiedGoalMembersInjector(kj.d_2.a(provider), kj.d_2.a(provider2));
    }

    public static void injectAbTestManager(SimplifiedGoalActivity simplifiedGoalActivity, ABTestManager aBTestManager) {
        simplifiedGoalActivity.abTestManager = aBTestManager;
    }

    public static void injectPaywallManager(SimplifiedGoalActivity simplifiedGoalActivity, PaywallHelper paywallHelper) {
        simplifiedGoalActivity.paywallManager = paywallHelper;
    }

    @Override
    public void injectMembers(SimplifiedGoalActivity simplifiedGoalActivity) {
        // get() runs once per injected activity, and the two fields are set in this fixed order.
        injectAbTestManager(simplifiedGoalActivity, this.abTestManagerProvider.get());
        injectPaywallManager(simplifiedGoalActivity, this.paywallManagerProvider.get());
    }
}
