/*
 * Returns the activity's viewModelStore, reading it on each invoke rather than capturing it at
 * construction.
 */
package com.brisazo.lucid.ui.screens.card

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val thisViewModels: ComponentActivity
): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
