/*
 * Pins an element to the parent's bottom, start and end edges, with its visibility decided by the
 * flag fixed at construction.
 */
package com.brisazo.lucid.ui.screens.card

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility

class WebViewVisibleConstraints(private val showWebView: Boolean) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(
        constrain: ConstrainScope
    ) {
        with(constrain) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // Hidden while the web view is shown
            if (showWebView) {
                visibility = Visibility.Gone
            } else {
                // With no web view the element stays visible and anchored to the parent's bottom.
                visibility = Visibility.Visible
            }
        }
    }
}
