/*
 * Factory that builds a new MutableState holding the resized image string each time it runs; with
 * structural equality, writing an equal string later notifies no readers.
 */
package com.brisazo.lucid.ui.screens.end_chapter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class ResizedImageStateFactory(private val imageToLoadResized: String) :
    () -> MutableState<String> {
    override fun invoke(): MutableState<String> =
        mutableStateOf(imageToLoadResized, structuralEqualityPolicy())
}
