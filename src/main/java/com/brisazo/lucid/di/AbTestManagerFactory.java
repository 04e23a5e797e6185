package com.brisazo.lucid.di;

import android.content.Context;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.util.ABTestManager;
import app.braze.BrazeManager;

/**
 * Supplies the ABTestManager, which needs a Context, the Mixpanel analytics manager and the Braze
 * manager.
 */
public final class AbTestManagerFactory implements kj.c_2<ABTestManager> {
  private final kj.c_2<Context> contextProvider;

  private final kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;

  private final kj.c_2<BrazeManager> brazeManagerProvider;

  public AbTestManagerFactory(kj.c_2<Context> contextProvider,
      kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      kj.c_2<BrazeManager> brazeManagerProvider) {
    this.contextProvider = contextProvider;
    this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
  }

  @Override
  public ABTestManager get() {
    // Java evaluates these arguments left to right, so the providers are asked in this order. If
    // one throws, the later ones are never asked.
    return providesABTestManager(contextProvider.get(), mixpanelAnalyticsManagerProvider.get(), brazeManagerProvider.get());
  }

  public static AbTestManagerFactory create(kj.c_2<Context> contextProvider,
      kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      kj.c_2<BrazeManager> brazeManagerProvider) {
    return new AbTestManagerFactory(contextProvider, mixpanelAnalyticsManagerProvider, brazeManagerProvider);
  }

  /**
   * Each ok.a_2 goes through kj.d_2.a separately, in the same parameter order as the constructor.
   */
  public static AbTestManagerFactory create(ok.a_2<Context> contextProvider,
      ok.a_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      ok.a_2<BrazeManager> brazeManagerProvider) {
    return new AbTestManagerFactory(kj.d_2.a(contextProvider), kj.d_2.a(mixpanelAnalyticsManagerProvider), kj.d_2.a(brazeManagerProvider));
  }

  public static ABTestManager providesABTestManager(Context context,
      MixpanelAnalyticsManager mixpanelAnalyticsManager, BrazeManager brazeManager) {
    ABTestManager abTestManager = AppModule.INSTANCE.providesABTestManager(context, mixpanelAnalyticsManager, brazeManager);
    m1_2.c(abTestManager);
    return abTestManager;
  }
}
