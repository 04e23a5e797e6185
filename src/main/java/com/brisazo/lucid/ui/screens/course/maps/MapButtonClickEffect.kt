/*
 * Pointer-input handler for a map button: each press drives the shared pressed flag through
 * MapButtonPressStateEffect, and a completed tap calls whatever click callback currentOnClick
 * holds at that moment, doing nothing when it is null.
 */
package com.brisazo.lucid.ui.screens.course.maps

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

class MapButtonClickEffect(
    private val isPressed: MutableState<Boolean>,
    private val currentOnClick: State<(() -> Unit)?>
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onPress = MapButtonPressStateEffect(isPressed = isPressed),
            onTap = { currentOnClick.value?.invoke() }
        )
    }
}
