/*
 * Runs a primary suspend download under a timeout and, if it fails or times out, runs a fallback
 * under the same timeout. A timeout in the fallback becomes an IOException, while cancellation of
 * the caller passes straight through.
 */
package com.brisazo.lucid.util

import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout

internal suspend fun downloadMediaWithFallback(
    timeoutMillis: Long,
    primary: suspend () -> Unit,
    fallback: suspend () -> Unit
) {
    try {
        withTimeout(timeoutMillis) { primary() }
        return
    } catch (primaryFailure: Exception) {
        // Rethrows if the calling coroutine itself was cancelled, so a cancelled caller never
        // starts the fallback. A primary timeout still reaches the fallback, because only the
        // inner withTimeout fired.
        currentCoroutineContext().ensureActive()
        if (primaryFailure is CancellationException && primaryFailure !is TimeoutCancellationException) {
            throw primaryFailure
        }
    }

    // Only a timeout of the fallback is reported as an IOException; other failures propagate unchanged.
    try {
        withTimeout(timeoutMillis) { fallback() }
    } catch (fallbackFailure: TimeoutCancellationException) {
        currentCoroutineContext().ensureActive()
        throw IOException(
            "Media fallback timed out after ${timeoutMillis}ms",
            fallbackFailure
        )
    }
}
