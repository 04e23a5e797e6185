/*
 * Returns the host activity's default ViewModel factory when invoked; requireActivity throws if
 * the fragment is not attached at that moment.
 */
package com.brisazo.lucid.ui.screens.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
