/*
 * Wraps AppModule.providesAppsflyerManager as a Dagger Provider of AppsFlyerEventTracker. The two
 * stored providers, application Context first and MixpanelAnalyticsManager second, are resolved on
 * each get(). They are passed to the static providesAppsflyerManager, which forwards them to the
 * module and checks the result for null.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.brisazo.lucid.analytics.appsflyer.AppsFlyerEventTracker;
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;

public final class AppsflyerManagerFactory implements Provider<AppsFlyerEventTracker> {
  private final Provider<Context> appContextProvider;

  private final Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;

  /**
   * Stores the providers only; nothing is resolved until get() runs.
   */
  public AppsflyerManagerFactory(Provider<Context> appContextProvider,
      Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
  }

  @Override
  public AppsFlyerEventTracker get() {
    // Resolves the context before the Mixpanel manager. Each call repeats both lookups and the
    // module call, since this factory holds no built tracker.
    return providesAppsflyerManager(appContextProvider.get(), mixpanelAnalyticsManagerProvider.get());
  }

  public static AppsflyerManagerFactory create(Provider<Context> appContextProvider,
      Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
    return new AppsflyerManagerFactory(appContextProvider, mixpanelAnalyticsManagerProvider);
  }

  /**
   * Both javax.inject.Provider arguments are converted through Providers.asDaggerProvider before
   * they reach the constructor.
   */
  public static AppsflyerManagerFactory create(javax.inject.Provider<Context> appContextProvider,
      javax.inject.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
    return new AppsflyerManagerFactory(Providers.asDaggerProvider(appContextProvider), Providers.asDaggerProvider(mixpanelAnalyticsManagerProvider));
  }

  public static AppsFlyerEventTracker providesAppsflyerManager(Context appContext,
      MixpanelAnalyticsManager mixpanelAnalyticsManager) {
    AppsFlyerEventTracker appsFlyerEventTracker = AppModule.INSTANCE.providesAppsflyerManager(appContext, mixpanelAnalyticsManager);
    // Throws NullPointerException when the module hands back null, rather than letting a null
    // tracker into the graph.
    Preconditions.checkNotNullFromProvides(appsFlyerEventTracker);
    return appsFlyerEventTracker;
  }
}
