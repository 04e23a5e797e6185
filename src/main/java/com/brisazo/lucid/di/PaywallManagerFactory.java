/*
 * Bridges AppModule.providesPaywallManager to Dagger. get() resolves ImprintPreferences and calls
 * the static providesPaywallManager, which returns the module's PaywallHelper after a null check.
 * Both create overloads end in the same constructor, the javax.inject one after wrapping its
 * provider with Providers.asDaggerProvider.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.brisazo.lucid.util.PaywallHelper;
import com.brisazo.lucid.util.ImprintPreferences;

/**
 * Despite its name, this supplies a PaywallHelper, built by AppModule.providesPaywallManager from
 * ImprintPreferences.
 */
public final class PaywallManagerFactory implements Provider<PaywallHelper> {
  /**
   * This is the only dependency. Holding the provider rather than the preferences lets each get()
   * resolve them at call time.
   */
  private final Provider<ImprintPreferences> sharedPrefProvider;

  public PaywallManagerFactory(Provider<ImprintPreferences> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public PaywallHelper get() {
    // ImprintPreferences is requested from its provider on every call.
    return providesPaywallManager(sharedPrefProvider.get());
  }

  public static PaywallManagerFactory create(Provider<ImprintPreferences> sharedPrefProvider) {
    return new PaywallManagerFactory(sharedPrefProvider);
  }

  public static PaywallManagerFactory create(
      javax.inject.Provider<ImprintPreferences> sharedPrefProvider) {
    return new PaywallManagerFactory(Providers.asDaggerProvider(sharedPrefProvider));
  }

  public static PaywallHelper providesPaywallManager(ImprintPreferences sharedPref) {
    PaywallHelper paywallHelper = AppModule.INSTANCE.providesPaywallManager(sharedPref);
    // A null PaywallHelper from the module throws NullPointerException here instead of being
    // returned.
    Preconditions.checkNotNullFromProvides(paywallHelper);
    return paywallHelper;
  }
}
