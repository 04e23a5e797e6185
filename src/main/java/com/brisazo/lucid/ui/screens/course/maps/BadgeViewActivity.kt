/*
 * Shows the badges for one map. The launch intent carries the map id under the "MAP_ID" extra. The
 * composition reads that id, asks the view model to load it, and renders the badges flow the view
 * model exposes.
 */
package com.brisazo.lucid.ui.screens.course.maps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BadgeViewActivity: BadgeViewBaseActivity() {

    private val viewModel by viewModels<BadgeViewViewModel>()

    companion object {
        // Only builds the intent; the caller must start it. The "MAP_ID" key has to match the one
        // read in onCreate.
        fun getLaunchIntent(context: Context, nodeId: String): Intent {
            val intent = Intent(context, BadgeViewActivity::class.java)
            intent.putExtra("MAP_ID", nodeId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContent {
            // The extra is read on each recomposition, but the effect loads once per composition, so
            // again only when the activity is recreated.
            val nodeId = intent.getStringExtra("MAP_ID") ?: throw IllegalArgumentException("Map ID is required")
            LaunchedEffect(nodeId) { viewModel.load(nodeId) }
            // Collection follows the activity lifecycle, so updates arrive only while the activity
            // is at least started.
            val badges by viewModel.badges.collectAsStateWithLifecycle()
            BadgeViewScreen(badges)
        }
    }
}
