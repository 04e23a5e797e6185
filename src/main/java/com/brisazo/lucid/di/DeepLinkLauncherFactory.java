package com.brisazo.lucid.di;

import com.google.protobuf.m1_2;
import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.repositories.ProgressPointsRepository;
import com.brisazo.lucid.repositories.ContentRepository;
import com.brisazo.lucid.repositories.UserRepository;
import com.brisazo.lucid.util.ABTestManager;
import com.brisazo.lucid.util.DeeplinkLauncher;
import com.brisazo.lucid.util.ImprintPreferences;
import com.brisazo.lucid.util.PaywallHelper;
import kj.c_2;
import kj.d_2;

/**
 * Builds a DeeplinkLauncher from seven held c_2 values. The constructor only stores them, and each
 * get() call reads all seven again.
 */
public final class DeepLinkLauncherFactory implements c_2 {
  /**
   * Field names differ from the held types: this holds a ContentRepository, paywallManagerProvider
   * a PaywallHelper, and sharedPrefProvider an ImprintPreferences.
   */
  private final c_2<ContentRepository> contentNodeRepositoryProvider;

  private final c_2<UserRepository> userRepositoryProvider;

  private final c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;

  private final c_2<ImprintPreferences> sharedPrefProvider;

  private final c_2<ABTestManager> abTestManagerProvider;

  private final c_2<PaywallHelper> paywallManagerProvider;

  private final c_2<ProgressPointsRepository> progressPointsRepositoryProvider;

  public DeepLinkLauncherFactory(c_2<ContentRepository> contentNodeRepositoryProvider,
      c_2<UserRepository> userRepositoryProvider,
      c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      c_2<ImprintPreferences> sharedPrefProvider,
      c_2<ABTestManager> abTestManagerProvider,
      c_2<PaywallHelper> paywallManagerProvider,
      c_2<ProgressPointsRepository> progressPointsRepositoryProvider) {
    this.contentNodeRepositoryProvider = contentNodeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.progressPointsRepositoryProvider = progressPointsRepositoryProvider;
  }

  @Override
  public DeeplinkLauncher get() {
    // Java evaluates arguments left to right, so the seven get() calls run in the listed order,
    // once each per call.
    return provideDeepLinkLauncher(contentNodeRepositoryProvider.get(), userRepositoryProvider.get(), mixpanelAnalyticsManagerProvider.get(), sharedPrefProvider.get(), abTestManagerProvider.get(), paywallManagerProvider.get(), progressPointsRepositoryProvider.get());
  }

  /**
   * The ok.a_2 overload passes each argument through d_2.a before storing it. The c_2 overload
   * below stores its arguments unchanged.
   */
  public static DeepLinkLauncherFactory create(
      ok.a_2<ContentRepository> contentNodeRepositoryProvider,
      ok.a_2<UserRepository> userRepositoryProvider,
      ok.a_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      ok.a_2<ImprintPreferences> sharedPrefProvider,
      ok.a_2<ABTestManager> abTestManagerProvider,
      ok.a_2<PaywallHelper> paywallManagerProvider,
      ok.a_2<ProgressPointsRepository> progressPointsRepositoryProvider) {
    return new DeepLinkLauncherFactory(d_2.a(contentNodeRepositoryProvider), d_2.a(userRepositoryProvider), d_2.a(mixpanelAnalyticsManagerProvider), d_2.a(sharedPrefProvider), d_2.a(abTestManagerProvider), d_2.a(paywallManagerProvider), d_2.a(progressPointsRepositoryProvider));
  }

  public static DeepLinkLauncherFactory create(
      c_2<ContentRepository> contentNodeRepositoryProvider,
      c_2<UserRepository> userRepositoryProvider,
      c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      c_2<ImprintPreferences> sharedPrefProvider,
      c_2<ABTestManager> abTestManagerProvider,
      c_2<PaywallHelper> paywallManagerProvider,
      c_2<ProgressPointsRepository> progressPointsRepositoryProvider) {
    return new DeepLinkLauncherFactory(contentNodeRepositoryProvider, userRepositoryProvider, mixpanelAnalyticsManagerProvider, sharedPrefProvider, abTestManagerProvider, paywallManagerProvider, progressPointsRepositoryProvider);
  }

  /**
   * Static, so a launcher can be built without a factory instance. The arguments go to
   * UtilModule.INSTANCE in the order received.
   */
  public static DeeplinkLauncher provideDeepLinkLauncher(ContentRepository contentNodeRepository,
      UserRepository userRepository, MixpanelAnalyticsManager mixpanelAnalyticsManager,
      ImprintPreferences sharedPref, ABTestManager abTestManager, PaywallHelper paywallManager,
      ProgressPointsRepository progressPointsRepository) {
    DeeplinkLauncher deeplinkLauncher = UtilModule.INSTANCE.provideDeepLinkLauncher(contentNodeRepository, userRepository, mixpanelAnalyticsManager, sharedPref, abTestManager, paywallManager, progressPointsRepository);
    // The return value of this call is discarded; the caller gets the reference UtilModule
    // produced.
    m1_2.c(deeplinkLauncher);
    return deeplinkLauncher;
  }
}
