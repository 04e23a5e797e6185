/*
 * Suspending block that ignores its scope and only awaits flusher.flush(), so it can serve as a
 * coroutine body.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class SuspendingFlushCoroutine(
    private val flusher: SuspendingFlusher,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flusher.flush()
    }
}
