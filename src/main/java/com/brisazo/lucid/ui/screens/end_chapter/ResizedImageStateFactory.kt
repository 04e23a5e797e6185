package com.brisazo.lucid.ui.screens.end_chapter

import r0.a4_2
import r0.m3_2
import r0.n1_2

class ResizedImageStateFactory(private val imageToLoadResized: String) :
    () -> n1_2<String> {
    /**
     * Starts from the resized image, which a 404 may later swap for the original.
     */
    override fun invoke(): n1_2<String> =
        m3_2.f(imageToLoadResized, a4_2.a)
}
