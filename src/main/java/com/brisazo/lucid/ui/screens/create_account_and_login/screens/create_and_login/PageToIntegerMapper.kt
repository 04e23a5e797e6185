/*
 * Returns the given page integer unchanged, so every value maps to itself.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

internal object PageToIntegerMapper: (Int) -> Int {
    override fun invoke(p: Int): Int = p
}
