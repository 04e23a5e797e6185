/*
 * Constraint block that pairs three of the reference's members with title.e, image.b and image.d,
 * each call passing 0f and 6.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import d3.j0_2
import d3.j_2
import d3.k_2
import d3.y0_2

class TitleImageConstraints(
    private val title: k_2,
    private val image: k_2
) : (j_2) -> Unit {
    override fun invoke(ref: j_2) = with(ref) {
        j0_2.a_2.a(e, title.e, 0f, 6)
        y0_2.a_2.a(d, image.b, 0f, 6)
        y0_2.a_2.a(f, image.d, 0f, 6)
    }
}
