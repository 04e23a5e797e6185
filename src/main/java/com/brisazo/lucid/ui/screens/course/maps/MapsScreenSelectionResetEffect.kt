/*
 * Pointer-input handler that clears the selected map node on any tap inside its area;
 * detectTapGestures keeps listening for further taps until the pointer input is cancelled.
 */
package com.brisazo.lucid.ui.screens.course.maps

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class MapsScreenSelectionResetEffect(
    private val selectedNodeId: MutableState<String?>
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = {
            selectedNodeId.value = null
        })
    }
}
