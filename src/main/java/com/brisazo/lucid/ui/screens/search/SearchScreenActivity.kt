/*
 * Hosts the search screen in an activity. onCreate sets up edge-to-edge drawing, sends a
 * "Search_Start" event, hooks back presses to send "Search_Close" and finish, and then sets the
 * Compose content.
 */
package com.brisazo.lucid.ui.screens.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.brisazo.lucid.util.ImprintPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchScreenActivity : SearchScreenBase() {

    /**
     * Hilt fills this field during super.onCreate, so it can be read in setContent but not before
     * that call.
     */
    @Inject
    lateinit var sharedPref: ImprintPreferences

    private val viewModel by viewModels<SearchViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Tying the callback to this activity's lifecycle replaces the default back action, so the
        // close event is always sent before finish().
        onBackPressedDispatcher.addCallback(this) { handleBackPressed(viewModel) }
        viewModel.trackEventWithoutParam("Search_Start")

        setContent {
            SearchScreen(this, viewModel, sharedPref)
        }
    }

    private fun handleBackPressed(viewModel: SearchViewModel) {
        viewModel.trackEventWithoutParam("Search_Close")
        finish()
    }

    companion object {
        /**
         * Starts the activity with a plain intent that carries no extras.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, SearchScreenActivity::class.java))
        }
    }
}
