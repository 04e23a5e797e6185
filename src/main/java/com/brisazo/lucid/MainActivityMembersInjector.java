/*
 * Writes MainActivity's injected fields directly from Dagger providers. The constructor only keeps
 * the five providers. injectMembers asks each one for a value when an activity is injected and
 * passes it to the matching static setter. Because the setters assign the fields directly, those
 * fields cannot be private, and a setter can also be called on its own with a ready-made value.
 */
package com.brisazo.lucid;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;
import com.brisazo.lucid.util.ABTestManager;
import com.brisazo.lucid.util.DeeplinkLauncher;
import com.brisazo.lucid.util.ImprintPreferences;
import com.brisazo.lucid.util.WinBackPaywallManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills MainActivity's five injected fields from the providers, in the order the component calls
 * the static setters.
 */
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
   private final Provider<DeeplinkLauncher> deeplinkLauncherProvider;
   private final Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;
   /**
    * Supplies the preferences object that ends up in the field named sharedPref. The provider,
    * field and type names differ, so match them by the setter rather than by name.
    */
   private final Provider<ImprintPreferences> sharedPrefProvider;
   private final Provider<ABTestManager> abTestManagerProvider;
   private final Provider<WinBackPaywallManager> winBackManagerProvider;

   public MainActivityMembersInjector(
      Provider<DeeplinkLauncher> deeplinkLauncherProvider,
      Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider,
      Provider<ImprintPreferences> sharedPrefProvider,
      Provider<ABTestManager> abTestManagerProvider,
      Provider<WinBackPaywallManager> winBackManagerProvider
   ) {
      // Providers are stored unresolved, so nothing is created until injectMembers runs.
      this.deeplinkLauncherProvider = deeplinkLauncherProvider;
      this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
      this.sharedPrefProvider = sharedPrefProvider;
      this.abTestManagerProvider = abTestManagerProvider;
      this.winBackManagerProvider = winBackManagerProvider;
   }

   /**
    * get() runs at each injection rather than at construction, so a provider that yields a new
    * object per call gives each activity its own instance. The five assignments happen in the
    * order listed below.
    */
   public void injectMembers(MainActivity instance) {
      injectDeeplinkLauncher(instance, deeplinkLauncherProvider.get());
      injectMixpanelAnalyticsManager(instance, mixpanelAnalyticsManagerProvider.get());
      injectSharedPref(instance, sharedPrefProvider.get());
      injectAbTestManager(instance, abTestManagerProvider.get());
      injectWinBackManager(instance, winBackManagerProvider.get());
   }

   public static void injectDeeplinkLauncher(MainActivity instance, DeeplinkLauncher deeplinkLauncher) {
      instance.deeplinkLauncher = deeplinkLauncher;
   }

   public static void injectMixpanelAnalyticsManager(MainActivity instance,
         MixpanelAnalyticsManager mixpanelAnalyticsManager) {
      instance.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
   }

   public static void injectSharedPref(MainActivity instance, ImprintPreferences sharedPref) {
      instance.sharedPref = sharedPref;
   }

   public static void injectAbTestManager(MainActivity instance, ABTestManager abTestManager) {
      instance.abTestManager = abTestManager;
   }

   public static void injectWinBackManager(MainActivity instance, WinBackPaywallManager winBackManager) {
      instance.winBackManager = winBackManager;
   }
}
