package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

// Pointer input block that calls onPreviousClick on every tap.
fun ClickOverlayPreviousClickContinuation(onPreviousClick: () -> Unit): suspend PointerInputScope.() -> Unit = {
    detectTapGestures(
        onTap = { onPreviousClick() }
    )
}
