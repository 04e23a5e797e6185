package channels2

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext
import coroutines2.ReceiveWaiter
import internal2.Segment

internal class ChannelSegment<E>(id: Long, prev: ChannelSegment<E>?, val channel: BufferedChannel<E>?, pointers: Int):
    Segment<ChannelSegment<E>>(id, prev, pointers) {

    // Each slot uses two cells: its element at index * 2 and its state at index * 2 + 1.
    private val data = AtomicReferenceArray<Any?>(SEGMENT_SIZE * 2)


    override val maxSlots: Int get() = SEGMENT_SIZE

    override fun onCancellation(index: Int, context: CoroutineContext) {
        // Indices from SEGMENT_SIZE on denote the same slots on the sending side.
        val isBackingState = index >= SEGMENT_SIZE
        val index = if (isBackingState) index - SEGMENT_SIZE else index
        val i = index * 2
        // The slot's element is read but not used.
        data.get(i)
        // Loops until the slot reaches a state this cancellation can settle.
        while (true) {
            val state = getState(index)
            when {
                state is ReceiveWaiter || state is SendWaiter -> {
                    // Only the caller whose CAS succeeds clears the element and cleans the slot.
                    if (casState(index, state, if (isBackingState) INTERRUPTED_SEND else INTERRUPTED_RCV)) {
                        setData(index, null)
                        // Only receiver-side cancellations notify the channel.
                        cleanUpSlot(index, isBackingState.not())
                        // Fails if the segment has no channel.
                        if (isBackingState) channel!!
                        return
                    }
                }

                // Already interrupted: the element is cleared but the slot is not cleaned again.
                state === INTERRUPTED_SEND || state === INTERRUPTED_RCV -> {
                    setData(index, null)
                    if (isBackingState) channel!!
                    return
                }

                // Another party is resuming this slot; re-read until it settles.
                state === RESUMING_BY_EB || state === RESUMING_BY_RCV -> continue

                // The slot already completed, buffered or was poisoned; there is nothing to undo.
                state === DONE_RCV || state === BUFFERED || state === POISONED -> return

                else -> throw IllegalStateException("unexpected state: $state")
            }
        }

    }


    /** Atomically replaces the state of the slot if it still holds [expected]. */
    fun casState(index: Int, expected: Any?, update: Any?): Boolean {
        val i = index * 2 + 1
        // Retries while the cell still holds expected; gives up once another value appears.
        while (data.compareAndSet(i, expected, update) != true) {
            if (data.get(i) !== expected) return false
        }
        return true
    }

    fun getState(index: Int): Any? = data.get(index * 2 + 1)

    fun cleanUpSlot(index: Int, isReceiver: Boolean) {
        if (isReceiver) {
            // Global slot number, e.g. id 2, SEGMENT_SIZE 32, index 5 gives 69.
            channel!!.onSlotCleaned((id * SEGMENT_SIZE + index))
        }
        cleanPrev()
    }

    fun  setData(index: Int, value: Any?) = data.set(index * 2, value)
    fun  setState(index: Int, value: Any?) = data.set(index * 2 + 1, value)

}
