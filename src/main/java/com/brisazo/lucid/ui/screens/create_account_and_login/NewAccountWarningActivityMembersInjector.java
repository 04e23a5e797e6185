package com.brisazo.lucid.ui.screens.create_account_and_login;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;

public final class NewAccountWarningActivityMembersInjector implements yi.a_2<NewAccountWarningActivity> {
    private final kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;

    public NewAccountWarningActivityMembersInjector(
        kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
      this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
    }

    public static yi.a_2<NewAccountWarningActivity> create(
        kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
      return new NewAccountWarningActivityMembersInjector(mixpanelAnalyticsManagerProvider);
    }

    /**
     * Overload for an ok.a_2 provider. kj.d_2.a turns it into the kj.c_2 the constructor requires.
     */
    public static yi.a_2<NewAccountWarningActivity> create(
        ok.a_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
      return new NewAccountWarningActivityMembersInjector(kj.d_2.a(mixpanelAnalyticsManagerProvider));
    }

    @Override
    public void injectMembers(NewAccountWarningActivity instance) {
      injectMixpanelAnalyticsManager(instance, mixpanelAnalyticsManagerProvider.get());
    }

    public static void injectMixpanelAnalyticsManager(NewAccountWarningActivity instance,
        MixpanelAnalyticsManager mixpanelAnalyticsManager) {
      instance.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
    }
}
