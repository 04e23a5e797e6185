/*
 * Picks a row's trailing icon: a chevron, a toggle carrying an enabled flag, or nothing.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details

sealed class TrailingIconType {
    data object Chevron : TrailingIconType()
    data class Toggle(val enabled: Boolean) : TrailingIconType()
    data object None : TrailingIconType()
}
