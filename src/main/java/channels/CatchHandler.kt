package channels

import com.google.android.gms.internal.measurement.zzoy
import flow.Closed

suspend fun Closed.invokeHandler(
    handler: suspend Closed.(Throwable?) -> Unit,
    cause: Throwable?
) {
    try {
        handler(cause)
    } catch (e: Throwable) {
        // Keep the original cause attached to the handler's own failure
        if (cause != null && cause !== e) {
            // addSuppressed throws if an exception is asked to suppress itself, hence the identity
            // check above.
            e.addSuppressed(cause)
        }
        throw e
    }
}

/**
 * Maps a zero-based index to its value among 1..6, falling back to 1.
 */
fun valueForIndex(index: Int): Int {
    val values = intArrayOf(1, 2, 3, 4, 5, 6)
    for (value in values) {
        // For example, index 2 gives 3.
        if (value - 1 == index) {
            return value
        }
    }
    // Any index outside 0..5, including negatives, gets 1.
    return 1
}

object IntFlagValue : FlagSupplier {
    override fun zza(): Any {
        // Reads the registry before the value is fetched
        val flags = FlagRegistry.flags
        return zzoy.zzas().toInt()
    }
}
