/*
 * Maps an Int to minus twice its value, so 3 becomes -6.
 */
package com.brisazo.lucid.ui.screens.end_chapter

internal object NegateDoubleIntMapper : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return -value * 2
    }
}
