/*
 * Returns its integer argument unchanged, so every input, negatives included, maps to itself.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

internal object IndexToIntegerMapper: (Int) -> Int {
    override fun invoke(i: Int): Int = i
}
