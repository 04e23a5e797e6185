/*
 * Turns a pointer gesture into a pressed flag for visual feedback and a click callback, using the
 * standard tap detector.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.yesOrNoTapHandler(pressed: MutableState<Boolean>, onClick: () -> Unit) {
    detectTapGestures(
        onPress = {
            pressed.value = true
            try {
                // awaitRelease suspends while the pointer is down and throws if the gesture is
                // cancelled, so the catch still clears the pressed flag.
                awaitRelease()
            } catch (e: GestureCancellationException) {
                pressed.value = false
            }
            pressed.value = false
        },
        onTap = {
            onClick()
        }
    )
}
