/*
 * Click handler that does nothing, for places that need a () -> Unit.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
