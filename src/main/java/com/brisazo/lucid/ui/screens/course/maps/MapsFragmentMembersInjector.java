/*
 * Dagger members injector that fills four fields of a MapsFragment. injectMembers calls each
 * stored provider's get, in the order mixpanel, shared preferences, paywall manager, teach map
 * repository, and assigns each result through a public static helper that writes one field. Unlike
 * the activity injector, the constructor and both create methods take shared preferences before
 * the paywall helper. The javax.inject create overload wraps its providers before construction.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.repositories.teach.TeachMapRepository;
import com.brisazo.lucid.util.ImprintPreferences;
import com.brisazo.lucid.util.PaywallHelper;

public final class MapsFragmentMembersInjector implements dagger.MembersInjector<MapsFragment> {
  private final dagger.internal.Provider<MixpanelAnalyticsManager> mixpanelProvider;

  private final dagger.internal.Provider<ImprintPreferences> sharedPrefProvider;

  private final dagger.internal.Provider<PaywallHelper> paywallManagerProvider;

  private final dagger.internal.Provider<TeachMapRepository> teachMapRepositoryProvider;

  /**
   * Stores the providers without calling them, so every dependency is resolved later, at
   * injectMembers time.
   */
  public MapsFragmentMembersInjector(dagger.internal.Provider<MixpanelAnalyticsManager> mixpanelProvider,
      dagger.internal.Provider<ImprintPreferences> sharedPrefProvider,
      dagger.internal.Provider<PaywallHelper> paywallManagerProvider,
      dagger.internal.Provider<TeachMapRepository> teachMapRepositoryProvider) {
    this.mixpanelProvider = mixpanelProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.teachMapRepositoryProvider = teachMapRepositoryProvider;
  }

  public static dagger.MembersInjector<MapsFragment> create(
      dagger.internal.Provider<MixpanelAnalyticsManager> mixpanelProvider,
      dagger.internal.Provider<ImprintPreferences> sharedPrefProvider,
      dagger.internal.Provider<PaywallHelper> paywallManagerProvider,
      dagger.internal.Provider<TeachMapRepository> teachMapRepositoryProvider) {
    // Passes the Dagger providers straight through in constructor order.
    return new MapsFragmentMembersInjector(mixpanelProvider, sharedPrefProvider, paywallManagerProvider, teachMapRepositoryProvider);
  }

  /**
   * Each javax.inject.Provider is passed through Providers.asDaggerProvider before it is stored.
   */
  public static dagger.MembersInjector<MapsFragment> create(
      javax.inject.Provider<MixpanelAnalyticsManager> mixpanelProvider,
      javax.inject.Provider<ImprintPreferences> sharedPrefProvider,
      javax.inject.Provider<PaywallHelper> paywallManagerProvider,
      javax.inject.Provider<TeachMapRepository> teachMapRepositoryProvider) {
    return new MapsFragmentMembersInjector(dagger.internal.Providers.asDaggerProvider(mixpanelProvider), dagger.internal.Providers.asDaggerProvider(sharedPrefProvider), dagger.internal.Providers.asDaggerProvider(paywallManagerProvider), dagger.internal.Providers.asDaggerProvider(teachMapRepositoryProvider));
  }

  @Override
  public void injectMembers(MapsFragment instance) {
    // The four gets run in sequence; an exception from one leaves the earlier fields already
    // assigned and the rest untouched.
    injectMixpanel(instance, mixpanelProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectPaywallManager(instance, paywallManagerProvider.get());
    injectTeachMapRepository(instance, teachMapRepositoryProvider.get());
  }

  public static void injectMixpanel(MapsFragment instance, MixpanelAnalyticsManager mixpanel) {
    // Each static helper assigns the field directly, so these MapsFragment fields must remain
    // non-private and reachable from this package.
    instance.mixpanel = mixpanel;
  }

  public static void injectSharedPref(MapsFragment instance, ImprintPreferences sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectPaywallManager(MapsFragment instance, PaywallHelper paywallManager) {
    instance.paywallManager = paywallManager;
  }

  public static void injectTeachMapRepository(MapsFragment instance,
      TeachMapRepository teachMapRepository) {
    instance.teachMapRepository = teachMapRepository;
  }
}
