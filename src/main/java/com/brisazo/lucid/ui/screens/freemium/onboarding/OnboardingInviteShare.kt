/*
 * Pairs an invite share's in-progress flag with its start action.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

data class OnboardingInviteShare(
    val isSharing: Boolean,
    val launch: () -> Unit,
)
