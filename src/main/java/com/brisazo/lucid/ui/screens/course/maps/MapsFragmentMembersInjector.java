package com.brisazo.lucid.ui.screens.course.maps;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.repositories.teach.TeachMapRepository;
import com.brisazo.lucid.util.ImprintPreferences;
import com.brisazo.lucid.util.PaywallHelper;

/**
 * Same four members as MapsActivityMembersInjector, but prefs come before paywall in every
 * signature.
 */
public final class MapsFragmentMembersInjector implements yi.a_2<MapsFragment> {
  private final kj.c_2<MixpanelAnalyticsManager> mixpanelProvider;

  private final kj.c_2<ImprintPreferences> sharedPrefProvider;

  private final kj.c_2<PaywallHelper> paywallManagerProvider;

  private final kj.c_2<TeachMapRepository> teachMapRepositoryProvider;

  public MapsFragmentMembersInjector(kj.c_2<MixpanelAnalyticsManager> mixpanelProvider,
      kj.c_2<ImprintPreferences> sharedPrefProvider,
      kj.c_2<PaywallHelper> paywallManagerProvider,
      kj.c_2<TeachMapRepository> teachMapRepositoryProvider) {
    this.mixpanelProvider = mixpanelProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.teachMapRepositoryProvider = teachMapRepositoryProvider;
  }

  /**
   * Argument order is mixpanel, prefs, paywall, repository. Passing them in the activity
   * injector's order will not compile, since the provider types differ.
   */
  public static yi.a_2<MapsFragment> create(
      kj.c_2<MixpanelAnalyticsManager> mixpanelProvider,
      kj.c_2<ImprintPreferences> sharedPrefProvider,
      kj.c_2<PaywallHelper> paywallManagerProvider,
      kj.c_2<TeachMapRepository> teachMapRepositoryProvider) {
    return new MapsFragmentMembersInjector(mixpanelProvider, sharedPrefProvider, paywallManagerProvider, teachMapRepositoryProvider);
  }

  /**
   * Each ok.a_2 is passed through kj.d_2.a before it is stored.
   */
  public static yi.a_2<MapsFragment> create(
      ok.a_2<MixpanelAnalyticsManager> mixpanelProvider,
      ok.a_2<ImprintPreferences> sharedPrefProvider,
      ok.a_2<PaywallHelper> paywallManagerProvider,
      ok.a_2<TeachMapRepository> teachMapRepositoryProvider) {
    return new MapsFragmentMembersInjector(kj.d_2.a(mixpanelProvider), kj.d_2.a(sharedPrefProvider), kj.d_2.a(paywallManagerProvider), kj.d_2.a(teachMapRepositoryProvider));
  }

  @Override
  public void injectMembers(MapsFragment instance) {
    // The assignments are independent, so reordering them changes nothing.
    injectMixpanel(instance, mixpanelProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectPaywallManager(instance, paywallManagerProvider.get());
    injectTeachMapRepository(instance, teachMapRepositoryProvider.get());
  }

  public static void injectMixpanel(MapsFragment instance, MixpanelAnalyticsManager mixpanel) {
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
