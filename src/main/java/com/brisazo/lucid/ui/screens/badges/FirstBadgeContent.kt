/*
 * Renders entry 0 of badgesEarned as a LargeBadge that spins about its Y axis as an
 * AnimatedVisibility shows or hides it. The enter/exit transition drives a float that goes 1 to 0
 * on entry and 0 to 1 on exit. The companion turns that float into 0–90 degrees inside a graphics
 * layer, and the nested delay class picks the tween for each segment.
 */
package com.brisazo.lucid.ui.screens.badges

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import com.brisazo.lucid.ui.screens.badges.BadgeViewModel.BadgeUiState

@OptIn(ExperimentalAnimationApi::class)
class FirstBadgeContent(
    val badgeUiState: BadgeUiState,
    val transitionDelay: Int,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        val transitionScope = scope.transition

        // PreEnter and PostExit both map to 1f, so an entering badge starts edge-on and an exiting
        // one ends edge-on.
        val rotateTransition = transitionScope.animateFloat(
            transitionSpec = { FirstBadgeTransitionDelay(transitionDelay)(this) }
        ) { visibility ->
            if (visibility == EnterExitState.Visible) {
                0f
            } else {
                1f
            }
        }

        // fileName tolerates a missing entry through getOrNull, but index reads position 0
        // directly, so badgesEarned needs at least one item.
        LargeBadge(
            modifier = Modifier.graphicsLayer {
                // The state is read inside the layer block, so rotation changes redraw the layer
                // without recomposing LargeBadge.
                rotateGraphicsLayer(rotateTransition)
            },
            fileName = badgeUiState.badgesEarned.getOrNull(0)?.fileName,
            index = badgeUiState.badgesEarned[0].maxSlices
        )
    }

    private companion object {
        fun GraphicsLayerScope.rotateGraphicsLayer(rotateTransition: State<Float>) {
            rotationY = rotateTransition.readRotation()
            cameraDistance = 25f
        }

        fun State<Float>.readRotation(): Float {
            // Maps 0..1 to degrees: 0.5 gives 45 and 1 gives 90.
            return value * 90
        }
    }

    /**
     * With transitionDelay 300, exit turns 0 to 90 degrees over 0–300 ms. Entry waits until 300
     * ms, then turns 90 to 0 by 600 ms, so an exit and an entry with equal delays never overlap.
     */
    class FirstBadgeTransitionDelay(
        private val transitionDelay: Int
    ) {
        // No delay when exiting; entering is delayed by one transition duration.
        operator fun invoke(
            transitionAnimateScope: Transition.Segment<EnterExitState>
        ): FiniteAnimationSpec<Float> =
            if (with(transitionAnimateScope) { EnterExitState.Visible isTransitioningTo EnterExitState.PostExit }) {
                tween<Float>(
                    durationMillis = transitionDelay,
                    delayMillis = 0
                )
            } else {
                tween<Float>(
                    durationMillis = transitionDelay,
                    delayMillis = transitionDelay
                )
            }
    }
}
