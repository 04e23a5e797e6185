package app.util

import j1.e_2
import w1.c_2
import w1.n_2
import w1.v_2

// Packs two ints into one long: the first in the high 32 bits, the second in the low 32 bits.
fun packInts(high: Int, low: Int): Long = (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)

// Awaits events until one of a matching type arrives whose changes all pass the checks, then returns its first change.
suspend fun awaitReadyResult(chapterInfo: c_2): v_2 {
    while (true) {
        // Each pass awaits the next event, and the loop ends only by returning.
        val readyState = chapterInfo.Z(n_2.Main)
        val items = readyState.a
        // Any bit of 0x42 set is enough, but every change must pass all three checks.
        if ((readyState.c and 0x42) != 0 && items.all { !it.b() && !it.h && it.d }) {
            return items[0]
        }
    }
}

// Rounds both float halves of a packed long and packs the results as ints.
fun roundPacked(value: Long): Long {
    val round = Math.round(e_2.d(value))
    // Masking keeps a negative low value from setting the high 32 bits; e_2.d fills the high half.
    return (Math.round(e_2.e(value)).toLong() and 0xffffffffL) or (round.toLong() shl 32)
}
