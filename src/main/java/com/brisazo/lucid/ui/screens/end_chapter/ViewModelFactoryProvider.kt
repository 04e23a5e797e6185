/*
 * Returns the activity's default view model factory on each call, wherever a factory-producing
 * lambda is expected.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(private val thisViewModels: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
