/*
 * Adapts AppModule.providesABTestManager to Dagger's Provider interface so the graph can build an
 * ABTestManager on demand. The constructor or either create overload stores three providers. Each
 * get() then resolves Context, MixpanelAnalyticsManager and BrazeManager in that order and hands
 * them to the static providesABTestManager. That static method can also be called directly with
 * objects already at hand, and it rejects a null result from the module.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.util.ABTestManager;
import app.braze.BrazeManager;

public final class AbTestManagerFactory implements Provider<ABTestManager> {
  private final Provider<Context> contextProvider;

  private final Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;

  private final Provider<BrazeManager> brazeManagerProvider;

  public AbTestManagerFactory(Provider<Context> contextProvider,
      Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      Provider<BrazeManager> brazeManagerProvider) {
    this.contextProvider = contextProvider;
    this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
  }

  @Override
  public ABTestManager get() {
    // Nothing is cached here. Every call asks all three providers again and calls the module
    // again, so any sharing of instances comes from how those providers are scoped.
    return providesABTestManager(contextProvider.get(), mixpanelAnalyticsManagerProvider.get(), brazeManagerProvider.get());
  }

  public static AbTestManagerFactory create(Provider<Context> contextProvider,
      Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      Provider<BrazeManager> brazeManagerProvider) {
    return new AbTestManagerFactory(contextProvider, mixpanelAnalyticsManagerProvider, brazeManagerProvider);
  }

  /**
   * Each javax.inject.Provider goes through Providers.asDaggerProvider separately, in the same
   * parameter order as the constructor.
   */
  public static AbTestManagerFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      javax.inject.Provider<BrazeManager> brazeManagerProvider) {
    return new AbTestManagerFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(mixpanelAnalyticsManagerProvider), Providers.asDaggerProvider(brazeManagerProvider));
  }

  public static ABTestManager providesABTestManager(Context context,
      MixpanelAnalyticsManager mixpanelAnalyticsManager, BrazeManager brazeManager) {
    ABTestManager abTestManager = AppModule.INSTANCE.providesABTestManager(context, mixpanelAnalyticsManager, brazeManager);
    // Dagger's check throws NullPointerException if the module returned null, so callers never
    // receive a null ABTestManager.
    Preconditions.checkNotNullFromProvides(abTestManager);
    return abTestManager;
  }
}
