package channels2

/**
 * Represents the result of a channel operation. This result can either contain a value or indicate that the
 * operation failed or that the channel has been closed.
 */
@JvmInline
public value class ChannelResult<out T> internal constructor(private val holder: Any?) {

    /** Returns the value, or `null` if the operation failed. */
    @Suppress("UNCHECKED_CAST")
    public fun getOrNull(): T? = if (holder !is Failed) holder as T else null

    /**
     * Only a Closed holder prints as itself; anything else, including FAILED, prints as
     * Value(...).
     */
    override fun toString(): String =
        if (holder is Closed) holder.toString() else "Value($holder)"

    class Closed(
        @JvmField val cause: Throwable?
    ): Failed() {
        /**
         * Closed markers compare by cause, so two closures with equal causes are equal.
         */
        override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
        /**
         * A null cause hashes to 0.
         */
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }

    /**
     * Closed extends Failed, so getOrNull returns null for both.
     */
    open class Failed {
        override fun toString(): String = "Failed"
    }


    companion object {
        /**
         * Shared failure marker.
         */
        public val FAILED: Failed = Failed()
    }

}
