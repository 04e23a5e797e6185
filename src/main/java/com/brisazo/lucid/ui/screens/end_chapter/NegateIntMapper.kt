/*
 * Maps an Int to its negation, so 4 becomes -4.
 */
package com.brisazo.lucid.ui.screens.end_chapter

internal object NegateIntMapper : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return -value
    }
}
