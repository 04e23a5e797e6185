package com.brisazo.lucid.ui.screens.card

import A1.a_2

import T0.S_2
import T0.j

import k2.P_2

// Pins the web view to the parent's bottom and sides; its visibility follows showWebView.
class WebViewConstraints(
    private val showWebView: Boolean
) : (j) -> Unit {
    override fun invoke(p1: j) {
        a_2.d(p1.g, p1.c.e, 0f, 6)
        P_2.t(p1.d, p1.c.b, 0f, 6)
        P_2.t(p1.f, p1.c.d, 0f, 6)
        // Visibility is fixed when the instance is built; a changed showWebView needs a new
        // instance.
        p1.d(if(showWebView) S_2.d else S_2.b)
    }
}
