/*
 * Holds two reusable composable lambdas: one passes the streak_freeze_still raw resource to
 * LoopingLottie, padded 18dp horizontally and 24dp vertically, and one empty placeholder.
 */
package com.brisazo.lucid.ui.screens.streaks

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brisazo.lucid.R

internal object ComposableSingletons {
  val streakFreezeAnimation: @Composable () -> Unit = {
      LoopingLottie(
          R.raw.streak_freeze_still,
          Modifier.padding(
              horizontal = 18.dp,
              vertical = 24.dp
          )
      )

  }

  // Intentionally renders nothing
  val emptyContent: @Composable () -> Unit = {
  }

}
