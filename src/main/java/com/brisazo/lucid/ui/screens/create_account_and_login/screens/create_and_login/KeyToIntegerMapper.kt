/*
 * Identity mapping: each integer key comes back exactly as it was passed in.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

internal object KeyToIntegerMapper : (Int) -> Int {
    override fun invoke(k: Int): Int = k
}
