package channels2

/**
 * Fixed to Any? elements; each created segment starts with zero pointers.
 */
internal val CREATE_SEGMENT: (Long, ChannelSegment<Any?>) -> ChannelSegment<Any?> = ::createSegment

// The new segment belongs to the same channel as the previous one.
private fun <E> createSegment(id: Long, prev: ChannelSegment<E>): ChannelSegment<E> =
    ChannelSegment(id, prev, prev.channel!!, 0)
