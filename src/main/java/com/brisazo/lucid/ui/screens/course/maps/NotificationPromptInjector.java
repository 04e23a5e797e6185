/*
 * Declares the one method that gives a NotificationPrompt its dependencies.
 */
package com.brisazo.lucid.ui.screens.course.maps;

public interface NotificationPromptInjector {
    void injectNotificationPrompt(NotificationPrompt notificationPrompt);
}
