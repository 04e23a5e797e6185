/*
 * Shows a badge-earned screen for the node id carried in its launch intent, loading that node into
 * BadgeViewModel and tracking appear and disappear events on each start and stop. The companion
 * builds the launch intent and, for the continue action, the stack of intents that replaces the
 * current task. getLaunchIntent sets only the node id, so the two boolean extras stay false unless
 * another caller adds them.
 */
package com.brisazo.lucid.ui.screens.badges

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.brisazo.lucid.MainActivity
import com.brisazo.lucid.exceptions.NodeIdRequiredException
import com.brisazo.lucid.ui.screens.course.maps.MapsActivity
import com.brisazo.lucid.ui.screens.freemium.mapboarding.KeepLearning
import dagger.hilt.android.AndroidEntryPoint

/**
 * The maps intent built in continuationIntents reuses this key, so the node id is passed on under
 * the same extra name.
 */
private const val EXTRA_NODE_ID = "NODE_ID"
private const val EXTRA_MAPBOARDING_FIRST_CHAPTER = "MAPBOARDING_FIRST_CHAPTER"
private const val EXTRA_RETURN_TO_MAIN_ACTIVITY = "RETURN_TO_MAIN_ACTIVITY"

@AndroidEntryPoint
class BadgeActivity : Hilt_BadgeActivity() {
    val viewModel: BadgeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // Without a node id there is nothing to load, so launching throws instead of showing an
        // empty screen.
        val nodeId = intent.getStringExtra(EXTRA_NODE_ID) ?: throw NodeIdRequiredException()
        val showKeepLearning = intent.getBooleanExtra(EXTRA_MAPBOARDING_FIRST_CHAPTER, false)
        val returnToMainActivity = intent.getBooleanExtra(EXTRA_RETURN_TO_MAIN_ACTIVITY, false)
        viewModel.load(nodeId)

        setContent {
            BadgeContent(
                activity = this,
                showKeepLearning = showKeepLearning,
                returnToMainActivity = returnToMainActivity
            )
        }
    }

    /**
     * onStart and onStop run on every visibility change, so a single visit can record several
     * appear and disappear pairs.
     */
    override fun onStart() {
        super.onStart()
        viewModel.track("BadgeEarned_Appear")
    }

    override fun onStop() {
        super.onStop()
        viewModel.track("BadgeEarned_Disappear")
    }

    companion object {
        @Suppress("ktlint:standard:chain-method-continuation")
        internal fun continuationIntents(
            context: android.content.Context,
            mapNodeId: String,
            showKeepLearning: Boolean,
            returnToMainActivity: Boolean,
        ): Array<Intent> {
            // NEW_TASK with CLEAR_TASK wipes the existing task, so pressing back after continuing
            // cannot return to this badge screen.
            val mainIntent = Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // showKeepLearning is checked first: when both flags are true, the result is
            // MainActivity then KeepLearning, and the start_from_mapboarding extra is not added.
            // With both false, MapsActivity opens on top of MainActivity.
            return when {
                showKeepLearning -> arrayOf(mainIntent, Intent(context, KeepLearning::class.java))
                returnToMainActivity -> arrayOf(mainIntent.putExtra("start_from_mapboarding", true))
                else -> arrayOf(mainIntent, Intent(context, MapsActivity::class.java).putExtra(EXTRA_NODE_ID, mapNodeId))
            }
        }

        fun getLaunchIntent(
            context: Context,
            nodeId: String,
        ): Intent {
            val intent = Intent(context, BadgeActivity::class.java)
            intent.putExtra(EXTRA_NODE_ID, nodeId)
            return intent
        }
    }
}
