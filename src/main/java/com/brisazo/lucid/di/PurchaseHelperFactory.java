package com.brisazo.lucid.di;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.util.PurchaseHelper;
import com.brisazo.lucid.util.SharedPref;

/**
 * Supplies the PurchaseHelper that AppModule builds from SharedPref, the Mixpanel analytics
 * manager and an ll.k0_2 passed as appScope.
 */
public final class PurchaseHelperFactory implements kj.c_2<PurchaseHelper> {
  private final kj.c_2<SharedPref> sharedPrefProvider;

  private final kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;

  private final kj.c_2<ll.k0_2> appScopeProvider;

  public PurchaseHelperFactory(kj.c_2<SharedPref> sharedPrefProvider,
      kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      kj.c_2<ll.k0_2> appScopeProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public PurchaseHelper get() {
    // Providers are asked left to right; if one fails, the later ones are not asked.
    return providesPurchaseHelper(sharedPrefProvider.get(), mixpanelAnalyticsManagerProvider.get(), appScopeProvider.get());
  }

  public static PurchaseHelperFactory create(kj.c_2<SharedPref> sharedPrefProvider,
      kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      kj.c_2<ll.k0_2> appScopeProvider) {
    return new PurchaseHelperFactory(sharedPrefProvider, mixpanelAnalyticsManagerProvider, appScopeProvider);
  }

  /**
   * Each ok.a_2 is converted through kj.d_2.a, in the order the constructor expects.
   */
  public static PurchaseHelperFactory create(
      ok.a_2<SharedPref> sharedPrefProvider,
      ok.a_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      ok.a_2<ll.k0_2> appScopeProvider) {
    return new PurchaseHelperFactory(kj.d_2.a(sharedPrefProvider), kj.d_2.a(mixpanelAnalyticsManagerProvider), kj.d_2.a(appScopeProvider));
  }

  public static PurchaseHelper providesPurchaseHelper(SharedPref sharedPref,
      MixpanelAnalyticsManager mixpanelAnalyticsManager, ll.k0_2 appScope) {
    PurchaseHelper purchaseHelper = AppModule.INSTANCE.providesPurchaseHelper(sharedPref, mixpanelAnalyticsManager, appScope);
    m1_2.c(purchaseHelper);
    return purchaseHelper;
  }
}
