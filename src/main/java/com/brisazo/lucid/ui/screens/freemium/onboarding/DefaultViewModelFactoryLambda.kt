/*
 * Calling an instance returns the wrapped activity's defaultViewModelProviderFactory, read from
 * the activity on every call.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryLambda(private val activity: ComponentActivity) {
    operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
