/*
 * Supplies ViewModel creation extras, using the producer's result when it is non-null and
 * otherwise the activity's default extras.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class OnboardingFreemiumExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
