/*
 * Hosts the goal-update screen as an activity. launch starts it from any Context, and onCreate
 * wires the view model's uiState and actions into UpdateGoalsScreen. selectedGoal and
 * buttonEnabled flow from uiState into the screen, and goal taps flow back through
 * setSelectedGoal. Pressing update calls updateGoal and then closes the activity at once.
 */
package com.brisazo.lucid.ui.screens.update_goals

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateGoalsActivity : HiltUpdateGoalsActivity() {

    private val viewModel: UpdateGoalsViewModel by viewModels()

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, UpdateGoalsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // isLoading receives buttonEnabled and isEnabled receives the system dark-theme flag,
            // so the screen's parameter names carry these values as they stand.
            UpdateGoalsScreen(
                modifier = Modifier.fillMaxSize(),
                selectedGoal = viewModel.uiState.collectAsStateWithLifecycle().value.selectedGoal,
                onGoalSelect = { viewModel.setSelectedGoal(it) },
                onUpdatePress = { viewModel.updateGoal(); finish() },
                onBackPress = { onBackPressedDispatcher.onBackPressed() },
                isLoading = viewModel.uiState.collectAsStateWithLifecycle().value.buttonEnabled,
                isEnabled = isSystemInDarkTheme(),
            )
        }
    }

}
