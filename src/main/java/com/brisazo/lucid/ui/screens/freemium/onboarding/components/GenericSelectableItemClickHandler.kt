/*
 * Wraps a click callback as a Function0 that forwards each invoke to it.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.components

class GenericSelectableItemClickHandler(private val onClick: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}
