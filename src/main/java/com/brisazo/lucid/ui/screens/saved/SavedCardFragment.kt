/*
 * Hosts the saved-cards Compose screen inside a fragment, handing it a view model and an injected
 * preferences object.
 */
package com.brisazo.lucid.ui.screens.saved

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.brisazo.lucid.util.ImprintPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SavedCardFragment : SavedCardFragmentBase() {
    /**
     * Scoped to the host activity, so fragments of that activity share this instance.
     */
    private val viewModel: SavedCardViewModel by activityViewModels()

    /**
     * Set by Hilt when the fragment attaches, before onCreateView reads it.
     */
    @Inject
    lateinit var sharedPref: ImprintPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SavedCardScreen(viewModel, sharedPref)
            }
        }
    }
}
