/*
 * Adapts a resized-image state into a Coil error callback, passing each error painter state
 * straight to its onError.
 */
package com.brisazo.lucid.ui.screens.course.maps

import coil.compose.AsyncImagePainter
import com.brisazo.lucid.ui.components.ResizedImageState

class ImagePainterErrorHandler(private val receiver: ResizedImageState) :
    Function1<AsyncImagePainter.State.Error, Unit> {

    override fun invoke(p0: AsyncImagePainter.State.Error) {
        receiver.onError(p0)
    }
}
