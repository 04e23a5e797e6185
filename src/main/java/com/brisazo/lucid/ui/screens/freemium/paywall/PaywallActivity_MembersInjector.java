/*
 * Fills a PaywallActivity's three injected fields (analytics manager, preferences, win-back
 * manager) from providers held since construction. injectMembers calls get on each provider once
 * per invocation and stores each result through a static setter, which other code can also call
 * directly to set a single field. The two create factories differ only in provider type: the
 * javax.inject variant adapts each provider first, so both end in the same constructor.
 */
package com.brisazo.lucid.ui.screens.freemium.paywall;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.util.ImprintPreferences;
import com.brisazo.lucid.util.WinBackPaywallManager;

public final class PaywallActivity_MembersInjector implements dagger.MembersInjector<PaywallActivity> {
  /**
   * Queried afresh on every injectMembers call; whether get yields a new or a shared instance
   * depends on how the provider is bound.
   */
  private final dagger.internal.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;

  private final dagger.internal.Provider<ImprintPreferences> sharedPrefProvider;

  private final dagger.internal.Provider<WinBackPaywallManager> winBackManagerProvider;

  public PaywallActivity_MembersInjector(
      dagger.internal.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      dagger.internal.Provider<ImprintPreferences> sharedPrefProvider,
      dagger.internal.Provider<WinBackPaywallManager> winBackManagerProvider) {
    this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.winBackManagerProvider = winBackManagerProvider;
  }

  public static dagger.MembersInjector<PaywallActivity> create(
      dagger.internal.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      dagger.internal.Provider<ImprintPreferences> sharedPrefProvider,
      dagger.internal.Provider<WinBackPaywallManager> winBackManagerProvider) {
    return new PaywallActivity_MembersInjector(mixpanelAnalyticsManagerProvider, sharedPrefProvider, winBackManagerProvider);
  }

  /**
   * Overload for javax.inject.Provider providers. Each is adapted through Providers.asDaggerProvider before construction.
   */
  public static dagger.MembersInjector<PaywallActivity> create(
      javax.inject.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      javax.inject.Provider<ImprintPreferences> sharedPrefProvider,
      javax.inject.Provider<WinBackPaywallManager> winBackManagerProvider) {
    return new PaywallActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(mixpanelAnalyticsManagerProvider), dagger.internal.Providers.asDaggerProvider(sharedPrefProvider), dagger.internal.Providers.asDaggerProvider(winBackManagerProvider));
  }

  @Override
  public void injectMembers(PaywallActivity instance) {
    // Fields are set in a fixed order, each get happening just before its assignment, so a
    // provider that throws leaves the later fields unset.
    injectMixpanelAnalyticsManager(instance, mixpanelAnalyticsManagerProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectWinBackManager(instance, winBackManagerProvider.get());
  }

  public static void injectMixpanelAnalyticsManager(PaywallActivity instance,
      MixpanelAnalyticsManager mixpanelAnalyticsManager) {
    // Writes the field directly, so PaywallActivity must keep it visible to this package for the
    // class to compile.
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
