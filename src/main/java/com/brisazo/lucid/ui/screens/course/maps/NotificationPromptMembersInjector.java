/*
 * Dagger members injector that sets the analytics manager field of a NotificationPrompt. It keeps
 * a provider from construction, and injectMembers takes one instance from it and writes it through
 * the static helper, which other code can also call directly.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;

public final class NotificationPromptMembersInjector implements dagger.MembersInjector<NotificationPrompt> {
    private final dagger.internal.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;

    public NotificationPromptMembersInjector(dagger.internal.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
    }

    public static dagger.MembersInjector<NotificationPrompt> create(dagger.internal.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        return new NotificationPromptMembersInjector(mixpanelAnalyticsManagerProvider);
    }

    /**
     * Wraps a javax.inject provider with asDaggerProvider so that both overloads build the same
     * injector type.
     */
    public static dagger.MembersInjector<NotificationPrompt> create(javax.inject.Provider<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        return new NotificationPromptMembersInjector(dagger.internal.Providers.asDaggerProvider(mixpanelAnalyticsManagerProvider));
    }

    public void injectMembers(NotificationPrompt notificationPrompt) {
        // get() runs on every injection, so whether prompts share one manager depends on the
        // provider.
        injectMixpanelAnalyticsManager(notificationPrompt, this.mixpanelAnalyticsManagerProvider.get());
    }

    public static void injectMixpanelAnalyticsManager(NotificationPrompt notificationPrompt, MixpanelAnalyticsManager mixpanelAnalyticsManager) {
        notificationPrompt.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
    }
}
