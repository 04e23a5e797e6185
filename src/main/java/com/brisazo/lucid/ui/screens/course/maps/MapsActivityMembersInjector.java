package com.brisazo.lucid.ui.screens.course.maps;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.repositories.teach.TeachMapRepository;
import com.brisazo.lucid.util.ImprintPreferences;
import com.brisazo.lucid.util.PaywallHelper;

/**
 * Fills the four fields of a MapsActivity. Each provider's get() is called once per injectMembers
 * call.
 */
public final class MapsActivityMembersInjector implements yi.a_2<MapsActivity> {
  private final kj.c_2<MixpanelAnalyticsManager> mixpanelProvider;

  private final kj.c_2<PaywallHelper> paywallManagerProvider;

  private final kj.c_2<ImprintPreferences> sharedPrefProvider;

  private final kj.c_2<TeachMapRepository> teachMapRepositoryProvider;

  public MapsActivityMembersInjector(kj.c_2<MixpanelAnalyticsManager> mixpanelProvider,
      kj.c_2<PaywallHelper> paywallManagerProvider,
      kj.c_2<ImprintPreferences> sharedPrefProvider,
      kj.c_2<TeachMapRepository> teachMapRepositoryProvider) {
    this.mixpanelProvider = mixpanelProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.teachMapRepositoryProvider = teachMapRepositoryProvider;
  }

  /**
   * Argument order is mixpanel, paywall, prefs, repository. MapsFragmentMembersInjector puts prefs
   * before paywall.
   */
  public static yi.a_2<MapsActivity> create(
      kj.c_2<MixpanelAnalyticsManager> mixpanelProvider,
      kj.c_2<PaywallHelper> paywallManagerProvider,
      kj.c_2<ImprintPreferences> sharedPrefProvider,
      kj.c_2<TeachMapRepository> teachMapRepositoryProvider) {
    return new MapsActivityMembersInjector(mixpanelProvider, paywallManagerProvider, sharedPrefProvider, teachMapRepositoryProvider);
  }

  /**
   * Overload for ok.a_2 providers. Each one is passed through kj.d_2.a before it is stored.
   */
  public static yi.a_2<MapsActivity> create(
      ok.a_2<MixpanelAnalyticsManager> mixpanelProvider,
      ok.a_2<PaywallHelper> paywallManagerProvider,
      ok.a_2<ImprintPreferences> sharedPrefProvider,
      ok.a_2<TeachMapRepository> teachMapRepositoryProvider) {
    return new MapsActivityMembersInjector(kj.d_2.a(mixpanelProvider), kj.d_2.a(paywallManagerProvider), kj.d_2.a(sharedPrefProvider), kj.d_2.a(teachMapRepositoryProvider));
  }

  @Override
  public void injectMembers(MapsActivity instance) {
    // The setters are independent, so this order carries no dependency between fields.
    injectMixpanel(instance, mixpanelProvider.get());
    injectPaywallManager(instance, paywallManagerProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectTeachMapRepository(instance, teachMapRepositoryProvider.get());
  }

  /**
   * These public static setters let a single field be set without running the whole injector.
   */
  public static void injectMixpanel(MapsActivity instance, MixpanelAnalyticsManager mixpanel) {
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
