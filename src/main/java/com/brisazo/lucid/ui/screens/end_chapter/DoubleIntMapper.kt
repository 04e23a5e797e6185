/*
 * Maps an Int to twice its value, so 5 becomes 10.
 */
package com.brisazo.lucid.ui.screens.end_chapter

internal object DoubleIntMapper : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return value * 2
    }
}
