/*
 * Returns its Int argument unchanged, wherever an (Int) -> Int mapper is needed.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

object IntIdentityMapper: (Int) -> Int {
    override fun invoke(imeAction: Int) = imeAction
}
