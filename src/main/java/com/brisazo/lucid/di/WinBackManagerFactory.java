package com.brisazo.lucid.di;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.util.SharedPref;
import com.brisazo.lucid.util.WinBackPaywallManager;

/**
 * Supplies a WinBackPaywallManager from AppModule.providesWinBackManager, with SharedPref as its
 * only input.
 */
public final class WinBackManagerFactory implements kj.c_2<WinBackPaywallManager> {
  private final kj.c_2<SharedPref> sharedPrefProvider;

  public WinBackManagerFactory(kj.c_2<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public WinBackPaywallManager get() {
    return providesWinBackManager(sharedPrefProvider.get());
  }

  public static WinBackManagerFactory create(kj.c_2<SharedPref> sharedPrefProvider) {
    return new WinBackManagerFactory(sharedPrefProvider);
  }

  public static WinBackManagerFactory create(
      ok.a_2<SharedPref> sharedPrefProvider) {
    // Converts the ok.a_2 with kj.d_2.a so it fits the constructor's kj.c_2 parameter.
    return new WinBackManagerFactory(kj.d_2.a(sharedPrefProvider));
  }

  public static WinBackPaywallManager providesWinBackManager(SharedPref sharedPref) {
    WinBackPaywallManager winBackPaywallManager = AppModule.INSTANCE.providesWinBackManager(sharedPref);
    m1_2.c(winBackPaywallManager);
    return winBackPaywallManager;
  }
}
