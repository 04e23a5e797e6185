/*
 * Exposes AppModule.providesPurchaseHelper as a Dagger Provider<PurchaseHelper>. Three providers
 * are stored, for ImprintPreferences, the MixpanelAnalyticsManager and a CoroutineScope. get()
 * resolves them in that order on every call and passes them to the static providesPurchaseHelper,
 * which forwards them to the module unchanged and refuses a null result. When the Mixpanel
 * provider is a MixpanelAnalyticsManagerFactory, its own three dependencies are resolved during
 * that lookup.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import kotlinx.coroutines.CoroutineScope;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.util.PurchaseHelper;
import com.brisazo.lucid.util.ImprintPreferences;

/**
 * Supplies the PurchaseHelper that AppModule builds from ImprintPreferences, the Mixpanel analytics
 * manager and an CoroutineScope passed as appScope.
 */
public final class PurchaseHelperFactory implements Provider<PurchaseHelper> {
  private final Provider<ImprintPreferences> sharedPrefProvider;

  private final Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;

  /**
   * Supplies the CoroutineScope that reaches the module as appScope, and it is resolved last in
   * get().
   */
  private final Provider<CoroutineScope> appScopeProvider;

  public PurchaseHelperFactory(Provider<ImprintPreferences> sharedPrefProvider,
      Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public PurchaseHelper get() {
    // Nothing is cached here, so each call repeats all three lookups and the module call.
    return providesPurchaseHelper(sharedPrefProvider.get(), mixpanelAnalyticsManagerProvider.get(), appScopeProvider.get());
  }

  public static PurchaseHelperFactory create(Provider<ImprintPreferences> sharedPrefProvider,
      Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new PurchaseHelperFactory(sharedPrefProvider, mixpanelAnalyticsManagerProvider, appScopeProvider);
  }

  /**
   * Each javax.inject.Provider is converted through Providers.asDaggerProvider, in the order the
   * constructor expects.
   */
  public static PurchaseHelperFactory create(
      javax.inject.Provider<ImprintPreferences> sharedPrefProvider,
      javax.inject.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      javax.inject.Provider<CoroutineScope> appScopeProvider) {
    return new PurchaseHelperFactory(Providers.asDaggerProvider(sharedPrefProvider), Providers.asDaggerProvider(mixpanelAnalyticsManagerProvider), Providers.asDaggerProvider(appScopeProvider));
  }

  public static PurchaseHelper providesPurchaseHelper(ImprintPreferences sharedPref,
      MixpanelAnalyticsManager mixpanelAnalyticsManager, CoroutineScope appScope) {
    PurchaseHelper purchaseHelper = AppModule.INSTANCE.providesPurchaseHelper(sharedPref, mixpanelAnalyticsManager, appScope);
    // Throws NullPointerException on a null module result.
    Preconditions.checkNotNullFromProvides(purchaseHelper);
    return purchaseHelper;
  }
}
