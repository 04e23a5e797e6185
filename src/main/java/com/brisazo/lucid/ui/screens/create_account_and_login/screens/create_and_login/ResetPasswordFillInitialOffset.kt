/*
 * Identity offset function that returns its input unchanged, so 300 stays 300.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

internal object ResetPasswordFillInitialOffset : (Int) -> Int {
    override fun invoke(it: Int): Int = it
}
