/*
 * Supplies CreationExtras for a view model: the given producer's result when one is passed,
 * otherwise the activity's default creation extras.
 */
package com.brisazo.lucid.ui.screens.card

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CardViewModelExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity,
): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
    }

}
