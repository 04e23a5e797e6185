/*
 * Drives a press-and-tap gesture inside a pointer input scope. The selected state is held true for
 * as long as a press lasts, and onClick runs only for a completed tap.
 */
package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun YesOrNoPressCoroutine(
    scope: PointerInputScope,
    selected: MutableState<Boolean>,
    onClick: () -> Unit
) {
    scope.detectTapGestures(
        onPress = {
            selected.value = true
            try {
                // Throws on cancellation, but selected ends false either way.
                awaitRelease()
            } catch (e: GestureCancellationException) {
                selected.value = false
            }
            selected.value = false
        },
        onTap = { onClick() }
    )
}
