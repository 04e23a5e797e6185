/*
 * Identity mapping: each step integer comes back exactly as it was passed in.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.screens.create_and_login

internal object StepToIntegerMapper: (Int) -> Int {
	override fun invoke(s: Int): Int = s
}
