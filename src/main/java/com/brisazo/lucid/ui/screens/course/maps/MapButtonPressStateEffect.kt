/*
 * Press handler that keeps a shared pressed flag true from touch-down until the gesture ends,
 * whether by release or by cancellation, since tryAwaitRelease returns in both cases.
 */
package com.brisazo.lucid.ui.screens.course.maps

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class MapButtonPressStateEffect(
    private val isPressed: MutableState<Boolean>
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        isPressed.value = true
        scope.tryAwaitRelease()
        isPressed.value = false
    }
}
