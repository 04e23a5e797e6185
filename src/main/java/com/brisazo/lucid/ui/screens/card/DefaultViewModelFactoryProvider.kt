/*
 * Supplies the activity's defaultViewModelProviderFactory lazily. The property is read on each
 * invoke, not when the provider is built.
 */
package com.brisazo.lucid.ui.screens.card

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val thisViewModels: ComponentActivity
): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
