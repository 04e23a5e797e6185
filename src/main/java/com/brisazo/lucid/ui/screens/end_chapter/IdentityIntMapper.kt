/*
 * Returns its Int argument unchanged, so 7 stays 7.
 */
package com.brisazo.lucid.ui.screens.end_chapter

internal object IdentityIntMapper : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return value
    }
}
