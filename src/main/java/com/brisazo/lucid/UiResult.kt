/*
 * Represents UI state: Idle, Success with an optional result, or Error with an optional message.
 */
package com.brisazo.lucid

sealed class UiResult {
    object Idle: UiResult()
    class Success<T>(val result: T? = null): UiResult()
    data class Error(val msg: String? = null): UiResult()
}
