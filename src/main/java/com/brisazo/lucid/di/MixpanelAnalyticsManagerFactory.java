package com.brisazo.lucid.di;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.repositories.ContentNodeRepository;
import com.brisazo.lucid.util.SharedPref;
import xh.f_2;

/**
 * Supplies the MixpanelAnalyticsManager. It needs a ContentNodeRepository, which is a different
 * type from the ContentRepository that ContentNodeRepositoryFactory supplies.
 */
public final class MixpanelAnalyticsManagerFactory implements kj.c_2<MixpanelAnalyticsManager> {
  private final kj.c_2<ContentNodeRepository> contentNodeRepositoryProvider;

  private final kj.c_2<SharedPref> sharedPrefProvider;

  private final kj.c_2<f_2> mixpanelAPIProvider;

  public MixpanelAnalyticsManagerFactory(
      kj.c_2<ContentNodeRepository> contentNodeRepositoryProvider,
      kj.c_2<SharedPref> sharedPrefProvider, kj.c_2<f_2> mixpanelAPIProvider) {
    this.contentNodeRepositoryProvider = contentNodeRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.mixpanelAPIProvider = mixpanelAPIProvider;
  }

  @Override
  public MixpanelAnalyticsManager get() {
    // Providers are asked in argument order: the content node repository, then SharedPref, then
    // the f_2 from its own provider.
    return providesMixPanelAnalyticsManager(contentNodeRepositoryProvider.get(), sharedPrefProvider.get(), mixpanelAPIProvider.get());
  }

  public static MixpanelAnalyticsManagerFactory create(
      kj.c_2<ContentNodeRepository> contentNodeRepositoryProvider,
      kj.c_2<SharedPref> sharedPrefProvider, kj.c_2<f_2> mixpanelAPIProvider) {
    return new MixpanelAnalyticsManagerFactory(contentNodeRepositoryProvider, sharedPrefProvider, mixpanelAPIProvider);
  }

  /**
   * Each of the three ok.a_2 arguments is converted with kj.d_2.a, keeping the constructor's
   * order.
   */
  public static MixpanelAnalyticsManagerFactory create(
      ok.a_2<ContentNodeRepository> contentNodeRepositoryProvider,
      ok.a_2<SharedPref> sharedPrefProvider,
      ok.a_2<f_2> mixpanelAPIProvider) {
    return new MixpanelAnalyticsManagerFactory(kj.d_2.a(contentNodeRepositoryProvider), kj.d_2.a(sharedPrefProvider), kj.d_2.a(mixpanelAPIProvider));
  }

  public static MixpanelAnalyticsManager providesMixPanelAnalyticsManager(
      ContentNodeRepository contentNodeRepository, SharedPref sharedPref,
      f_2 mixpanelAPI) {
    MixpanelAnalyticsManager mixpanelAnalyticsManager = AppModule.INSTANCE.providesMixPanelAnalyticsManager(contentNodeRepository, sharedPref, mixpanelAPI);
    m1_2.c(mixpanelAnalyticsManager);
    return mixpanelAnalyticsManager;
  }
}
