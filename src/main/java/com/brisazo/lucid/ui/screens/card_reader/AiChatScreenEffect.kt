package com.brisazo.lucid.ui.screens.card_reader

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * detectTapGestures keeps suspending while this pointer input stays active.
 */
suspend fun AiChatScreenEffect(scope: PointerInputScope) {
    // Taps are detected but intentionally ignored
    scope.detectTapGestures(onTap = { })
}
