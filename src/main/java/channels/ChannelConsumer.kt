package channels

import channels2.ReceiveChannel
import com.google.android.gms.internal.measurement.zzoy
import flow.Closed
import flow.FlowCollector
import java.util.concurrent.CancellationException

suspend fun <T> FlowCollector<T>.consumeEach(
    channel: ReceiveChannel<T>,
    cancelConsumerOnCompletion: Boolean
) {
    // A closed collector fails at once with the error it holds
    if (this is Closed) {
        throw this.error
    }

    var cause: Throwable? = null
    try {
        for (element in channel) {
            emit(element)
        }
    } catch (e: Throwable) {
        // Record the failure so the finally block can pass it to the channel. It is still rethrown
        // unchanged.
        cause = e
        throw e
    } finally {
        // Cancel the channel when asked to, passing on the failure if there was one
        if (cancelConsumerOnCompletion) {
            channel.cancelConsumed(cause)
        }
    }
}

private fun ReceiveChannel<*>.cancelConsumed(cause: Throwable?) {
    val consumeException = cause?.let {
        // A CancellationException passes through as is. Any other failure is wrapped so the
        // channel sees a cancellation with the consumer's error as its cause.
        if (it is CancellationException) it else CancellationException("Channel was consumed, consumer had failed").apply { initCause(it) }
    }

    // On normal completion the cause is null.
    cancel(consumeException)
}

object FlagValue : FlagSupplier {
    override fun zza(): Any {
        // Reads the registry before the value is fetched
        val flags = FlagRegistry.flags
        return zzoy.zzat()
    }
}
