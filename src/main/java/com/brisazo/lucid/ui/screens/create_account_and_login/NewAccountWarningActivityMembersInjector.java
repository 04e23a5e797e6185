/*
 * Sets the analytics manager on a NewAccountWarningActivity: injectMembers takes a value from the
 * provider given at construction and hands it to the public static setter, which assigns the field
 * directly. Either create overload builds the same injector, taking a Dagger or a javax.inject
 * provider.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;

public final class NewAccountWarningActivityMembersInjector implements MembersInjector<NewAccountWarningActivity> {
    private final Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;

    public NewAccountWarningActivityMembersInjector(
        Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
      this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
    }

    /**
     * Takes a Dagger internal Provider and stores it unchanged.
     */
    public static MembersInjector<NewAccountWarningActivity> create(
        Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
      return new NewAccountWarningActivityMembersInjector(mixpanelAnalyticsManagerProvider);
    }

    /**
     * Overload for a javax.inject.Provider. Providers.asDaggerProvider turns it into the Provider the constructor requires.
     */
    public static MembersInjector<NewAccountWarningActivity> create(
        javax.inject.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
      return new NewAccountWarningActivityMembersInjector(Providers.asDaggerProvider(mixpanelAnalyticsManagerProvider));
    }

    @Override
    public void injectMembers(NewAccountWarningActivity instance) {
      // The provider is queried on every call, so injecting twice sets the field twice.
      injectMixpanelAnalyticsManager(instance, mixpanelAnalyticsManagerProvider.get());
    }

    /**
     * Usable alone to set a ready value without going through a provider.
     */
    public static void injectMixpanelAnalyticsManager(NewAccountWarningActivity instance,
        MixpanelAnalyticsManager mixpanelAnalyticsManager) {
      instance.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
    }
}
