package com.brisazo.lucid.ui.screens.card

import androidx.lifecycle.V_2

/**
 * The activity's default factory is read on each call and never cached.
 */
class DefaultViewModelFactoryProvider(
    private val thisViewModels: androidx.activity.j
): Function0<V_2.b_2> {
    override fun invoke(): V_2.b_2 {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
