package com.brisazo.lucid.ui.screens.course.maps;

import com.brisazo.lucid.analytics.mixpanel.MixpanelAnalyticsManager;

public final class NotificationPromptMembersInjector implements yi.a_2<NotificationPrompt> {
    private final kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider;

    public NotificationPromptMembersInjector(kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        this.mixpanelAnalyticsManagerProvider = mixpanelAnalyticsManagerProvider;
    }

    public static yi.a_2<NotificationPrompt> create(kj.c_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        return new NotificationPromptMembersInjector(mixpanelAnalyticsManagerProvider);
    }

    /**
     * Wraps the other provider type before storing it, so both overloads end with the same field
     * type.
     */
    public static yi.a_2<NotificationPrompt> create(ok.a_2<MixpanelAnalyticsManager> mixpanelAnalyticsManagerProvider) {
        return new NotificationPromptMembersInjector(kj.d_2.a(mixpanelAnalyticsManagerProvider));
    }

    public void injectMembers(NotificationPrompt notificationPrompt) {
        // The provider is asked on every injection, so each prompt gets whatever get() returns at
        // that moment.
        injectMixpanelAnalyticsManager(notificationPrompt, this.mixpanelAnalyticsManagerProvider.get());
    }

    /**
     * Writes the field directly, so that field must not be private.
     */
    public static void injectMixpanelAnalyticsManager(NotificationPrompt notificationPrompt, MixpanelAnalyticsManager mixpanelAnalyticsManager) {
        notificationPrompt.mixpanelAnalyticsManager = mixpanelAnalyticsManager;
    }
}
