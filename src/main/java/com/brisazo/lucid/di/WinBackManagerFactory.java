/*
 * Connects AppModule.providesWinBackManager to Dagger's Provider interface. get() resolves
 * ImprintPreferences from the stored provider on each call and hands it to the static
 * providesWinBackManager. That method returns the module's WinBackPaywallManager after a null
 * check, and nothing is cached between calls.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.brisazo.lucid.util.ImprintPreferences;
import com.brisazo.lucid.util.WinBackPaywallManager;

/**
 * Supplies a WinBackPaywallManager from AppModule.providesWinBackManager, with ImprintPreferences
 * as its only input.
 */
public final class WinBackManagerFactory implements Provider<WinBackPaywallManager> {
  private final Provider<ImprintPreferences> sharedPrefProvider;

  public WinBackManagerFactory(Provider<ImprintPreferences> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public WinBackPaywallManager get() {
    return providesWinBackManager(sharedPrefProvider.get());
  }

  public static WinBackManagerFactory create(Provider<ImprintPreferences> sharedPrefProvider) {
    // The Dagger Provider overload stores the given provider as it is.
    return new WinBackManagerFactory(sharedPrefProvider);
  }

  public static WinBackManagerFactory create(
      javax.inject.Provider<ImprintPreferences> sharedPrefProvider) {
    // Converts the javax.inject.Provider with Providers.asDaggerProvider so it fits the constructor's Provider parameter.
    return new WinBackManagerFactory(Providers.asDaggerProvider(sharedPrefProvider));
  }

  /**
   * Can be called without a factory when ImprintPreferences is already at hand.
   */
  public static WinBackPaywallManager providesWinBackManager(ImprintPreferences sharedPref) {
    WinBackPaywallManager winBackPaywallManager = AppModule.INSTANCE.providesWinBackManager(sharedPref);
    // Throws NullPointerException if the module returned null instead of a WinBackPaywallManager.
    Preconditions.checkNotNullFromProvides(winBackPaywallManager);
    return winBackPaywallManager;
  }
}
