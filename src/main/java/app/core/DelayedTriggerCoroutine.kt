/*
 * Suspending block that waits one second, then passes a fresh SdkEvent to the listener.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class DelayedTriggerCoroutine(
    private val eventListener: EventListener
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during this wait, no event is sent.
        kotlinx.coroutines.delay(1000)
        val event = SdkEvent()
        eventListener.onEvent(event)
    }
}
