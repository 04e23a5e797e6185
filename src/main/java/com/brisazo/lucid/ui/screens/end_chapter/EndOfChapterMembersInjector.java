/*
 * Fills the two injected fields of EndOfChapterActivity, sharedPref and paywallManager, from
 * providers held since construction. injectMembers asks each provider for a value at call time and
 * stores it through static helpers that write straight into the activity's fields. Those fields
 * must therefore be reachable from this package. Both create overloads produce the same injector;
 * the javax.inject one adapts its providers first.
 */
package com.brisazo.lucid.ui.screens.end_chapter;

import com.brisazo.lucid.util.ImprintPreferences;
import com.brisazo.lucid.util.PaywallHelper;

public final class EndOfChapterMembersInjector implements dagger.MembersInjector<EndOfChapterActivity> {
  private final dagger.internal.Provider<ImprintPreferences> sharedPrefProvider;

  private final dagger.internal.Provider<PaywallHelper> paywallManagerProvider;

  public EndOfChapterMembersInjector(dagger.internal.Provider<ImprintPreferences> sharedPrefProvider,
      dagger.internal.Provider<PaywallHelper> paywallManagerProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.paywallManagerProvider = paywallManagerProvider;
  }

  public static dagger.MembersInjector<EndOfChapterActivity> create(
      dagger.internal.Provider<ImprintPreferences> sharedPrefProvider, dagger.internal.Provider<PaywallHelper> paywallManagerProvider) {
    return new EndOfChapterMembersInjector(sharedPrefProvider, paywallManagerProvider);
  }

  public static dagger.MembersInjector<EndOfChapterActivity> create(
      javax.inject.Provider<ImprintPreferences> sharedPrefProvider, javax.inject.Provider<PaywallHelper> paywallManagerProvider) {
    // This overload wraps each provider with Providers.asDaggerProvider before storing it.
    return new EndOfChapterMembersInjector(dagger.internal.Providers.asDaggerProvider(sharedPrefProvider), dagger.internal.Providers.asDaggerProvider(paywallManagerProvider));
  }

  @Override
  public void injectMembers(EndOfChapterActivity instance) {
    // sharedPref is set before paywallManager, and each provider's get() runs once per
    // injectMembers call. Calling injectMembers again replaces both fields with freshly provided
    // values.
    injectSharedPref(instance, sharedPrefProvider.get());
    injectPaywallManager(instance, paywallManagerProvider.get());
  }

  /**
   * Static, so a field can be set without an injector instance.
   */
  public static void injectSharedPref(EndOfChapterActivity instance, ImprintPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectPaywallManager(EndOfChapterActivity instance, PaywallHelper paywallManager) {
    instance.paywallManager = paywallManager;
  }
}
