/*
 * Returns the host activity's ViewModelStore when invoked, so view models kept there outlive the
 * fragment.
 */
package com.brisazo.lucid.ui.screens.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
