@file:JvmName("OnboardingDimensions")

package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Fixed at 24; nothing changes it.
val onboardingButtonBottomPadding: Dp = 24.dp
