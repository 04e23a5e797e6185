/*
 * Returns the activity's view model store, so view models kept there live as long as the
 * activity's store.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val thisViewModels: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
