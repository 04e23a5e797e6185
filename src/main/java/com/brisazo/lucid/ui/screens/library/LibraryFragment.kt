/*
 * Hosts the library screen in a fragment by returning a ComposeView that renders LibraryScreen
 * with an activity-shared view model and injected preferences.
 */
package com.brisazo.lucid.ui.screens.library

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
class LibraryFragment : LibraryBaseFragment() {

    /**
     * Hilt fills this when the fragment attaches, so it is set before onCreateView reads it.
     */
    @Inject lateinit var sharedPref: ImprintPreferences

    /**
     * Scoped to the activity, so sibling fragments share this instance and its state outlives this
     * view.
     */
    private val viewModel: LibraryViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                LibraryScreen(viewModel, sharedPref)
            }
        }
    }
}
