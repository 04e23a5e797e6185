package com.brisazo.lucid.ui.screens.end_chapter

import d3.j0_2
import d3.j_2
import d3.y0_2

// Links the horizontal and vertical start edges to the parent.
object TitleConstraints : (j_2) -> Unit {
    /**
     * Both links use a zero margin, so there is no gap at the parent edges.
     */
    override fun invoke(ref: j_2) = with(ref) {
        j0_2.a_2.a(e, c.c, 0f, 6)
        y0_2.a_2.a(d, c.b, 0f, 6)
    }
}
