/*
 * Activity that shows everything in one category. On first creation it takes the category id from
 * the intent, opens the view model and loads that category, then hosts CategoryScreen. A back
 * press closes the view model before the activity finishes.
 */
package com.brisazo.lucid.ui.screens.category_view_all

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.brisazo.lucid.util.ImprintPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CategoryViewAllActivity : CategoryViewAllBaseActivity() {
    private val viewModel: CategoryViewAllViewModel by viewModels();

    @Inject
    lateinit var sharedPref: ImprintPreferences;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // Intercepts back navigation so that close() always runs before finish().
        onBackPressedDispatcher.addCallback(this) { handleBackPressed(this) };

        // Skipped on recreation, where the view model obtained through viewModels() survives with
        // its loaded state.
        if (savedInstanceState == null) {
            // Launching without the extra throws and crashes the activity.
            val catId = intent.getStringExtra("CATEGORY_ID") ?: throw IllegalArgumentException("Category ID must be provided")
            viewModel.open()
            viewModel.loadCategory(catId)
        }


        setContent {
            CategoryScreen(viewModel, sharedPref)
        }
    }

    private fun handleBackPressed(callback: OnBackPressedCallback) {
        viewModel.close()
        finish()
    }

}
