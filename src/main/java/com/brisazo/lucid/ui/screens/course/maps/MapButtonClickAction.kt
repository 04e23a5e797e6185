/*
 * Wraps a click lambda as a function object that simply calls it.
 */
package com.brisazo.lucid.ui.screens.course.maps

class MapButtonClickAction(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
