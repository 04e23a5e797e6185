/*
 * Dagger members injector that sets four fields of a MapsActivity from stored providers.
 * injectMembers calls each provider's get in turn (mixpanel, paywall manager, shared preferences,
 * then teach map repository) and writes each result into the matching field through a public
 * static helper that sets only that field. Two create factories build the injector: one passes
 * Dagger providers through unchanged, and one takes javax.inject providers.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.repositories.teach.TeachMapRepository;
import com.brisazo.lucid.util.ImprintPreferences;
import com.brisazo.lucid.util.PaywallHelper;

public final class MapsActivityMembersInjector implements dagger.MembersInjector<MapsActivity> {
  private final dagger.internal.Provider<MixpanelAnalyticsManager> mixpanelProvider;

  private final dagger.internal.Provider<PaywallHelper> paywallManagerProvider;

  private final dagger.internal.Provider<ImprintPreferences> sharedPrefProvider;

  private final dagger.internal.Provider<TeachMapRepository> teachMapRepositoryProvider;

  /**
   * Only stores the providers; no get call happens until injectMembers, so building an injector
   * creates none of the dependencies.
   */
  public MapsActivityMembersInjector(dagger.internal.Provider<MixpanelAnalyticsManager> mixpanelProvider,
      dagger.internal.Provider<PaywallHelper> paywallManagerProvider,
      dagger.internal.Provider<ImprintPreferences> sharedPrefProvider,
      dagger.internal.Provider<TeachMapRepository> teachMapRepositoryProvider) {
    this.mixpanelProvider = mixpanelProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.teachMapRepositoryProvider = teachMapRepositoryProvider;
  }

  public static dagger.MembersInjector<MapsActivity> create(
      dagger.internal.Provider<MixpanelAnalyticsManager> mixpanelProvider,
      dagger.internal.Provider<PaywallHelper> paywallManagerProvider,
      dagger.internal.Provider<ImprintPreferences> sharedPrefProvider,
      dagger.internal.Provider<TeachMapRepository> teachMapRepositoryProvider) {
    // Forwards the four providers in the constructor's order; each has a distinct type, so a
    // misordering would not compile.
    return new MapsActivityMembersInjector(mixpanelProvider, paywallManagerProvider, sharedPrefProvider, teachMapRepositoryProvider);
  }

  /**
   * Overload for javax.inject.Provider providers. Each one is passed through Providers.asDaggerProvider before it is stored.
   */
  public static dagger.MembersInjector<MapsActivity> create(
      javax.inject.Provider<MixpanelAnalyticsManager> mixpanelProvider,
      javax.inject.Provider<PaywallHelper> paywallManagerProvider,
      javax.inject.Provider<ImprintPreferences> sharedPrefProvider,
      javax.inject.Provider<TeachMapRepository> teachMapRepositoryProvider) {
    return new MapsActivityMembersInjector(dagger.internal.Providers.asDaggerProvider(mixpanelProvider), dagger.internal.Providers.asDaggerProvider(paywallManagerProvider), dagger.internal.Providers.asDaggerProvider(sharedPrefProvider), dagger.internal.Providers.asDaggerProvider(teachMapRepositoryProvider));
  }

  @Override
  public void injectMembers(MapsActivity instance) {
    // If a provider throws here, injection stops partway: fields set by earlier lines keep their
    // new values and later fields are left as they were.
    injectMixpanel(instance, mixpanelProvider.get());
    injectPaywallManager(instance, paywallManagerProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectTeachMapRepository(instance, teachMapRepositoryProvider.get());
  }

  public static void injectMixpanel(MapsActivity instance, MixpanelAnalyticsManager mixpanel) {
    // Direct field writes need mixpanel and its three sibling fields on MapsActivity to stay
    // non-private and visible from this package.
    instance.mixpanel = mixpanel;
  }

  public static void injectPaywallManager(MapsActivity instance, PaywallHelper paywallManager) {
    instance.paywallManager = paywallManager;
  }

  public static void injectSharedPref(MapsActivity instance, ImprintPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectTeachMapRepository(MapsActivity instance,
      TeachMapRepository teachMapRepository) {
    instance.teachMapRepository = teachMapRepository;
  }
}
