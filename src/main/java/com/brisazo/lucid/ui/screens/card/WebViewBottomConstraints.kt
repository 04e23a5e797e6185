/*
 * Pins an element to the parent's top, start and end edges and hides it whenever the web view is
 * shown.
 */
package com.brisazo.lucid.ui.screens.card

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility

class WebViewBottomConstraints(private val showWebView: Boolean) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        with (constrain) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            // Gone, not Invisible, so the hidden element also gives up its layout space.
            if (showWebView) {
                visibility = Visibility.Gone
            } else {
                visibility = Visibility.Visible
            }
        }
    }
}
