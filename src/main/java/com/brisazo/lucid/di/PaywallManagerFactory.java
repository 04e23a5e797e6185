package com.brisazo.lucid.di;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.util.PaywallHelper;
import com.brisazo.lucid.util.SharedPref;

/**
 * Despite its name, this supplies a PaywallHelper, built by AppModule.providesPaywallManager from
 * SharedPref.
 */
public final class PaywallManagerFactory implements kj.c_2<PaywallHelper> {
  private final kj.c_2<SharedPref> sharedPrefProvider;

  public PaywallManagerFactory(kj.c_2<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public PaywallHelper get() {
    // SharedPref is requested from its provider on every call.
    return providesPaywallManager(sharedPrefProvider.get());
  }

  public static PaywallManagerFactory create(kj.c_2<SharedPref> sharedPrefProvider) {
    return new PaywallManagerFactory(sharedPrefProvider);
  }

  public static PaywallManagerFactory create(
      ok.a_2<SharedPref> sharedPrefProvider) {
    return new PaywallManagerFactory(kj.d_2.a(sharedPrefProvider));
  }

  public static PaywallHelper providesPaywallManager(SharedPref sharedPref) {
    PaywallHelper paywallHelper = AppModule.INSTANCE.providesPaywallManager(sharedPref);
    m1_2.c(paywallHelper);
    return paywallHelper;
  }
}
