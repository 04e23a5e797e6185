/*
 * Supplies a DeeplinkLauncher to the dependency graph. get() reads content, user, analytics,
 * preferences, A/B test, paywall and progress-points dependencies from stored providers and passes
 * them to UtilModule.INSTANCE. Both create overloads end in the constructor, but only the
 * javax.inject one adapts its arguments first. The static provideDeepLinkLauncher is the shared
 * path for get() and for callers that already hold the seven instances, and it rejects a null
 * result.
 */
package com.brisazo.lucid.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.repositories.ProgressPointsRepository;
import com.brisazo.lucid.repositories.ContentRepository;
import com.brisazo.lucid.repositories.UserRepository;
import com.brisazo.lucid.util.ABTestManager;
import com.brisazo.lucid.util.DeeplinkLauncher;
import com.brisazo.lucid.util.ImprintPreferences;
import com.brisazo.lucid.util.PaywallHelper;

/**
 * Builds a DeeplinkLauncher from seven held Provider values. The constructor only stores them, and
 * each get() call reads all seven again.
 */
public final class DeepLinkLauncherFactory implements Provider {
  /**
   * The seven providers are kept in the same order as the constructor parameters, the get()
   * arguments and the provideDeepLinkLauncher parameters. A new dependency has to be added at the
   * same position in all of them and in both create overloads.
   */
  private final Provider<ContentRepository> contentNodeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;

  private final Provider<ImprintPreferences> sharedPrefProvider;

  private final Provider<ABTestManager> abTestManagerProvider;

  private final Provider<PaywallHelper> paywallManagerProvider;

  private final Provider<ProgressPointsRepository> progressPointsRepositoryProvider;

  public DeepLinkLauncherFactory(Provider<ContentRepository> contentNodeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      Provider<ImprintPreferences> sharedPrefProvider,
      Provider<ABTestManager> abTestManagerProvider,
      Provider<PaywallHelper> paywallManagerProvider,
      Provider<ProgressPointsRepository> progressPointsRepositoryProvider) {
    this.contentNodeRepositoryProvider = contentNodeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.progressPointsRepositoryProvider = progressPointsRepositoryProvider;
  }

  /**
   * Each call repeats all seven provider reads and the module call. This factory keeps no launcher
   * instance.
   */
  @Override
  public DeeplinkLauncher get() {
    // Arguments are evaluated left to right, so the providers are read in field order. If one
    // throws, the later ones are never read and no launcher is built.
    return provideDeepLinkLauncher(contentNodeRepositoryProvider.get(), userRepositoryProvider.get(), mixpanelAnalyticsManagerProvider.get(), sharedPrefProvider.get(), abTestManagerProvider.get(), paywallManagerProvider.get(), progressPointsRepositoryProvider.get());
  }

  /**
   * The javax.inject.Provider overload passes each argument through Providers.asDaggerProvider
   * before storing it. The Provider overload below stores its arguments unchanged.
   */
  public static DeepLinkLauncherFactory create(
      javax.inject.Provider<ContentRepository> contentNodeRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      javax.inject.Provider<ImprintPreferences> sharedPrefProvider,
      javax.inject.Provider<ABTestManager> abTestManagerProvider,
      javax.inject.Provider<PaywallHelper> paywallManagerProvider,
      javax.inject.Provider<ProgressPointsRepository> progressPointsRepositoryProvider) {
    // Seven separate adaptations, one per argument, in the order the constructor expects.
    return new DeepLinkLauncherFactory(Providers.asDaggerProvider(contentNodeRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(mixpanelAnalyticsManagerProvider), Providers.asDaggerProvider(sharedPrefProvider), Providers.asDaggerProvider(abTestManagerProvider), Providers.asDaggerProvider(paywallManagerProvider), Providers.asDaggerProvider(progressPointsRepositoryProvider));
  }

  public static DeepLinkLauncherFactory create(
      Provider<ContentRepository> contentNodeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      Provider<ImprintPreferences> sharedPrefProvider,
      Provider<ABTestManager> abTestManagerProvider,
      Provider<PaywallHelper> paywallManagerProvider,
      Provider<ProgressPointsRepository> progressPointsRepositoryProvider) {
    // Stores the providers exactly as passed, so a caller that already holds dagger.internal
    // providers avoids an extra wrapper.
    return new DeepLinkLauncherFactory(contentNodeRepositoryProvider, userRepositoryProvider, mixpanelAnalyticsManagerProvider, sharedPrefProvider, abTestManagerProvider, paywallManagerProvider, progressPointsRepositoryProvider);
  }

  public static DeeplinkLauncher provideDeepLinkLauncher(ContentRepository contentNodeRepository,
      UserRepository userRepository, MixpanelAnalyticsManager mixpanelAnalyticsManager,
      ImprintPreferences sharedPref, ABTestManager abTestManager, PaywallHelper paywallManager,
      ProgressPointsRepository progressPointsRepository) {
    // UtilModule, not RepositoryModule, builds the launcher. The parameters are passed through in
    // the order they were received.
    DeeplinkLauncher deeplinkLauncher = UtilModule.INSTANCE.provideDeepLinkLauncher(contentNodeRepository, userRepository, mixpanelAnalyticsManager, sharedPref, abTestManager, paywallManager, progressPointsRepository);
    // Throws if UtilModule returned null, so neither get() nor direct callers can receive a null
    // launcher.
    Preconditions.checkNotNullFromProvides(deeplinkLauncher);
    return deeplinkLauncher;
  }
}
