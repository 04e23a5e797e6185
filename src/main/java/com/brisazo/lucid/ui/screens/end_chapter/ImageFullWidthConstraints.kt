/*
 * Constraint block that ties two of the reference's members to image.e and two to its own c.b and
 * c.d, passing 0f and 6 each time.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import d3.j0_2
import d3.j_2
import d3.k_2
import d3.y0_2

class ImageFullWidthConstraints(
    private val image: k_2
) : (j_2) -> Unit {
    override fun invoke(ref: j_2) = with(ref) {
        j0_2.a_2.a(e, image.e, 0f, 6)
        j0_2.a_2.a(g, image.e, 0f, 6)
        y0_2.a_2.a(d, c.b, 0f, 6)
        y0_2.a_2.a(f, c.d, 0f, 6)
    }
}
