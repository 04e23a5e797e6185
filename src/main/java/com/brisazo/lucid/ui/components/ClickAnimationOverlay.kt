/*
 * Wraps content in a Box that calls onClick on each tap and, while a finger is held down, animates
 * the content to a smaller scale and lower alpha. The press state is one remembered flag that the
 * onPress handler sets and clears. Two float animations follow that flag.
 */
package com.brisazo.lucid.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.pointer.pointerInput

@Composable
fun ClickAnimationOverlay(
    modifier: Modifier = Modifier,
    key: Any? = null,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    showHighlight: Boolean = true,
    pressedScale: Float = 0.95f,
    pressedAlpha: Float = 0.8f,
    content: @Composable BoxScope.() -> Unit
) {
    // Set only by the onPress handler below. It is true from touch-down until the pointer lifts or
    // the gesture ends.
    var selected by remember { mutableStateOf(false) }

    // With the default 0.95f, a held press shrinks the content to 95% of its size, and it animates
    // back to 1f once selected turns false.
    val scale by animateFloatAsState(
        targetValue = if (selected) pressedScale else 1f
    )
    // Dimming also needs enabled, so with enabled false the content keeps full opacity while
    // pressed, though it still shrinks.
    val alpha by animateFloatAsState(
        targetValue = if (selected && enabled) pressedAlpha else 1f
    )
    Box(
        modifier = modifier
            .alpha(alpha)
            .scale(scale)
            .then(
                if (showHighlight) {
                    // The gesture block restarts only when key changes, so a new onClick lambda
                    // passed with the same key is not picked up until then.
                    Modifier.pointerInput(key) {
                        detectTapGestures(
                            onTap = {
                                onClick()
                            },
                            onPress = {
                                // Keep the pressed look until the press is released or cancelled
                                selected = true
                                try {
                                    // Suspends until the pointer lifts; the flag is then cleared
                                    // after the try whether the press ended normally or not.
                                    tryAwaitRelease()
                                } catch (e: GestureCancellationException) {
                                    selected = false
                                }
                                selected = false
                            }
                        )
                    }
                } else {
                    // Without showHighlight taps still call onClick, but the press animation
                    // never runs.
                    Modifier.pointerInput(key) {
                        detectTapGestures(
                            onTap = {
                                onClick()
                            }
                        )
                    }
                }
            )
    ) {
        content()
    }
}
