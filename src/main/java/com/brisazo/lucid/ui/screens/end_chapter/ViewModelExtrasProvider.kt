/*
 * Supplies creation extras for a view model: the producer's result when a producer is set,
 * otherwise the activity's default extras.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
