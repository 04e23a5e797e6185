/*
 * Names three paywall screens: upgrade, view all plans and notification.
 */
package com.brisazo.lucid.ui.screens.subscriptionPaywall

enum class PaywallScreen {
    UPGRADE_SCREEN,
    VIEW_ALL_SCREEN,
    NOTIFICATION_SCREEN
}
