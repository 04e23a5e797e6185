/*
 * Holds one boolean as a read-only StateFlow, so collectors see true after request or
 * requestBeforeSync and false after handled.
 */
package com.brisazo.lucid.ui.screens.teach_lesson

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Observable pending flag: [request] sets it, [handled] clears it.
 */
internal class PendingSyncGate {
    private val _pending = MutableStateFlow(false)
    val pending: StateFlow<Boolean> = _pending.asStateFlow()

    fun request() { _pending.value = true }
    fun handled() { _pending.value = false }

    /**
     * Raises the flag before action runs and does not lower it afterward, even if action throws.
     */
    suspend fun requestBeforeSync(action: suspend () -> Unit) {
        request()
        action()
    }
}
