package com.brisazo.lucid.ui.screens.end_chapter;

import com.brisazo.lucid.util.AppPreferences;
import com.brisazo.lucid.util.PaywallHelper;

/**
 * Fills the two injected fields of EndOfChapterActivity from their providers.
 */
public final class EndOfChapterMembersInjector implements yi.a_2<EndOfChapterActivity> {
  private final kj.c_2<AppPreferences> sharedPrefProvider;

  private final kj.c_2<PaywallHelper> paywallManagerProvider;

  public EndOfChapterMembersInjector(kj.c_2<AppPreferences> sharedPrefProvider,
      kj.c_2<PaywallHelper> paywallManagerProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.paywallManagerProvider = paywallManagerProvider;
  }

  public static yi.a_2<EndOfChapterActivity> create(
      kj.c_2<AppPreferences> sharedPrefProvider, kj.c_2<PaywallHelper> paywallManagerProvider) {
    return new EndOfChapterMembersInjector(sharedPrefProvider, paywallManagerProvider);
  }

  public static yi.a_2<EndOfChapterActivity> create(
      ok.a_2<AppPreferences> sharedPrefProvider, ok.a_2<PaywallHelper> paywallManagerProvider) {
    // This overload wraps each provider with kj.d_2.a before storing it.
    return new EndOfChapterMembersInjector(kj.d_2.a(sharedPrefProvider), kj.d_2.a(paywallManagerProvider));
  }

  @Override
  public void injectMembers(EndOfChapterActivity instance) {
    // Each injectMembers call asks both providers again. Whether that yields a new object depends
    // on the providers.
    injectSharedPref(instance, sharedPrefProvider.get());
    injectPaywallManager(instance, paywallManagerProvider.get());
  }

  /**
   * Static setters allow injection without an injector instance. The target fields must stay
   * accessible from this package.
   */
  public static void injectSharedPref(EndOfChapterActivity instance, AppPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectPaywallManager(EndOfChapterActivity instance, PaywallHelper paywallManager) {
    instance.paywallManager = paywallManager;
  }
}
