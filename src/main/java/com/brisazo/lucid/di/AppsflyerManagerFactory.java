package com.brisazo.lucid.di;

import android.content.Context;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.analytics.appsflyer.AppsFlyerEventTracker;
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;

/**
 * Supplies an AppsFlyerEventTracker, not a manager type. AppModule builds it from the app Context
 * and the Mixpanel analytics manager.
 */
public final class AppsflyerManagerFactory implements kj.c_2<AppsFlyerEventTracker> {
  private final kj.c_2<Context> appContextProvider;

  private final kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;

  public AppsflyerManagerFactory(kj.c_2<Context> appContextProvider,
      kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
  }

  @Override
  public AppsFlyerEventTracker get() {
    // Every time this runs, the Context provider is asked first, then the Mixpanel one.
    return providesAppsflyerManager(appContextProvider.get(), mixpanelAnalyticsManagerProvider.get());
  }

  public static AppsflyerManagerFactory create(kj.c_2<Context> appContextProvider,
      kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
    return new AppsflyerManagerFactory(appContextProvider, mixpanelAnalyticsManagerProvider);
  }

  /**
   * Both ok.a_2 arguments are converted through kj.d_2.a before they reach the constructor.
   */
  public static AppsflyerManagerFactory create(ok.a_2<Context> appContextProvider,
      ok.a_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
    return new AppsflyerManagerFactory(kj.d_2.a(appContextProvider), kj.d_2.a(mixpanelAnalyticsManagerProvider));
  }

  public static AppsFlyerEventTracker providesAppsflyerManager(Context appContext,
      MixpanelAnalyticsManager mixpanelAnalyticsManager) {
    AppsFlyerEventTracker appsFlyerEventTracker = AppModule.INSTANCE.providesAppsflyerManager(appContext, mixpanelAnalyticsManager);
    m1_2.c(appsFlyerEventTracker);
    return appsFlyerEventTracker;
  }
}
