/*
 * Makes AppModule.providesMixPanelAnalyticsManager available as a Dagger
 * Provider<MixpanelAnalyticsManager>. It holds three providers, for a ContentNodeRepository,
 * ImprintPreferences and a MixpanelAPI, and resolves all three on every get() before passing them
 * to the static providesMixPanelAnalyticsManager. That method forwards its arguments to the module
 * unchanged and rejects a null result, so it can also be called directly when the three objects
 * are already at hand. MixpanelAnalyticsManager is also a dependency of the ABTestManager,
 * AppsFlyerEventTracker and PurchaseHelper factories.
 */
package com.brisazo.lucid.di;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.repositories.ContentNodeRepository;
import com.brisazo.lucid.util.ImprintPreferences;

public final class MixpanelAnalyticsManagerFactory implements Provider<MixpanelAnalyticsManager> {
  private final Provider<ContentNodeRepository> contentNodeRepositoryProvider;

  private final Provider<ImprintPreferences> sharedPrefProvider;

  private final Provider<MixpanelAPI> mixpanelAPIProvider;

  /**
   * The three providers must be given in this order. Both create overloads pass them in the same
   * order, either as they are or wrapped.
   */
  public MixpanelAnalyticsManagerFactory(
      Provider<ContentNodeRepository> contentNodeRepositoryProvider,
      Provider<ImprintPreferences> sharedPrefProvider, Provider<MixpanelAPI> mixpanelAPIProvider) {
    this.contentNodeRepositoryProvider = contentNodeRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.mixpanelAPIProvider = mixpanelAPIProvider;
  }

  @Override
  public MixpanelAnalyticsManager get() {
    // Providers are asked in argument order: the content node repository, then ImprintPreferences, then
    // the MixpanelAPI from its own provider.
    return providesMixPanelAnalyticsManager(contentNodeRepositoryProvider.get(), sharedPrefProvider.get(), mixpanelAPIProvider.get());
  }

  public static MixpanelAnalyticsManagerFactory create(
      Provider<ContentNodeRepository> contentNodeRepositoryProvider,
      Provider<ImprintPreferences> sharedPrefProvider, Provider<MixpanelAPI> mixpanelAPIProvider) {
    return new MixpanelAnalyticsManagerFactory(contentNodeRepositoryProvider, sharedPrefProvider, mixpanelAPIProvider);
  }

  /**
   * Each of the three javax.inject.Provider arguments is converted with Providers.asDaggerProvider,
   * keeping the constructor's order.
   */
  public static MixpanelAnalyticsManagerFactory create(
      javax.inject.Provider<ContentNodeRepository> contentNodeRepositoryProvider,
      javax.inject.Provider<ImprintPreferences> sharedPrefProvider,
      javax.inject.Provider<MixpanelAPI> mixpanelAPIProvider) {
    return new MixpanelAnalyticsManagerFactory(Providers.asDaggerProvider(contentNodeRepositoryProvider), Providers.asDaggerProvider(sharedPrefProvider), Providers.asDaggerProvider(mixpanelAPIProvider));
  }

  /**
   * The sharedPref parameter carries the ImprintPreferences, and the argument order matches the
   * module method's.
   */
  public static MixpanelAnalyticsManager providesMixPanelAnalyticsManager(
      ContentNodeRepository contentNodeRepository, ImprintPreferences sharedPref,
      MixpanelAPI mixpanelAPI) {
    MixpanelAnalyticsManager mixpanelAnalyticsManager = AppModule.INSTANCE.providesMixPanelAnalyticsManager(contentNodeRepository, sharedPref, mixpanelAPI);
    // Dagger's check throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(mixpanelAnalyticsManager);
    return mixpanelAnalyticsManager;
  }
}
