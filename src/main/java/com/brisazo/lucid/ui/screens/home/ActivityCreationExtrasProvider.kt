package com.brisazo.lucid.ui.screens.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Feeds activity-scoped view models; requireActivity throws when the fragment is not attached.
     */
    override fun invoke(): CreationExtras {
        // Prefer the supplied extras, fall back to the activity's defaults
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
