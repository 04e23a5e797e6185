package com.brisazo.lucid.ui.screens.freemium.paywall;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.util.ImprintPreferences;
import com.brisazo.lucid.util.WinBackPaywallManager;

/**
 * Sets PaywallActivity's three injected fields from their providers.
 */
public final class PaywallActivity_MembersInjector implements yi.a_2<PaywallActivity> {
  private final kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;

  private final kj.c_2<ImprintPreferences> sharedPrefProvider;

  private final kj.c_2<WinBackPaywallManager> winBackManagerProvider;

  public PaywallActivity_MembersInjector(
      kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      kj.c_2<ImprintPreferences> sharedPrefProvider,
      kj.c_2<WinBackPaywallManager> winBackManagerProvider) {
    this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.winBackManagerProvider = winBackManagerProvider;
  }

  public static yi.a_2<PaywallActivity> create(
      kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      kj.c_2<ImprintPreferences> sharedPrefProvider,
      kj.c_2<WinBackPaywallManager> winBackManagerProvider) {
    return new PaywallActivity_MembersInjector(mixpanelAnalyticsManagerProvider, sharedPrefProvider, winBackManagerProvider);
  }

  /**
   * Overload for ok.a_2 providers. Each is adapted through kj.d_2.a before construction.
   */
  public static yi.a_2<PaywallActivity> create(
      ok.a_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      ok.a_2<ImprintPreferences> sharedPrefProvider,
      ok.a_2<WinBackPaywallManager> winBackManagerProvider) {
    return new PaywallActivity_MembersInjector(kj.d_2.a(mixpanelAnalyticsManagerProvider), kj.d_2.a(sharedPrefProvider), kj.d_2.a(winBackManagerProvider));
  }

  @Override
  public void injectMembers(PaywallActivity instance) {
    // get() is called on each injection, so each provider decides whether instances are shared.
    injectMixpanelAnalyticsManager(instance, mixpanelAnalyticsManagerProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectWinBackManager(instance, winBackManagerProvider.get());
  }

  public static void injectMixpanelAnalyticsManager(PaywallActivity instance,
      MixpanelAnalyticsManager mixpanelAnalyticsManager) {
    // Writes the field directly, so these fields must stay visible from this package.
    instance.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
  }

  public static void injectSharedPref(PaywallActivity instance, ImprintPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectWinBackManager(PaywallActivity instance,
      WinBackPaywallManager winBackManager) {
    instance.winBackManager = winBackManager;
  }
}
