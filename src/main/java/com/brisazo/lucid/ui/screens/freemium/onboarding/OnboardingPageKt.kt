/*
 * Moves onboarding to nextScreen after calling onAdvance with the screen being left. If
 * expectedScreen is given and differs from the current screen, nothing changes and false is
 * returned.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import com.brisazo.lucid.ui.screens.onboarding.OnboardingScreen
import kotlinx.coroutines.flow.MutableStateFlow

internal fun advanceOnboardingPage(
    currentScreen: MutableStateFlow<OnboardingScreen>,
    expectedScreen: OnboardingScreen?,
    nextScreen: OnboardingScreen,
    onAdvance: (OnboardingScreen) -> Unit,
): Boolean {
    val fromScreen = currentScreen.value
    if (expectedScreen != null && fromScreen != expectedScreen) return false
    onAdvance(fromScreen)
    currentScreen.value = nextScreen
    return true
}
