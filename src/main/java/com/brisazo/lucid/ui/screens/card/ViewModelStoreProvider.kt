package com.brisazo.lucid.ui.screens.card

import androidx.lifecycle.W_2

class ViewModelStoreProvider(
    private val thisViewModels: androidx.activity.j
): Function0<W_2> {
    /**
     * The activity's store is read on each call rather than held.
     */
    override fun invoke(): W_2 {
        return thisViewModels.viewModelStore
    }
}
