/*
 * Tracks which URL a Coil image should load: it starts with the resized URL and switches to the
 * original when that load fails with HTTP 404.
 */
package com.brisazo.lucid.ui.components

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import coil.compose.AsyncImagePainter
import coil.network.HttpException

@Stable
class ResizedImageState(
    private val resizedUrl: String,
    private val originalUrl: String
) {
    /**
     * An empty resizedUrl starts on originalUrl directly.
     */
    var model by mutableStateOf(resizedUrl.ifEmpty { originalUrl })
        private set

    // Falls back to the original image when the resized one does not exist
    fun onError(state: AsyncImagePainter.State.Error) {
        val error = state.result.throwable

        // Any other error, such as a 500, leaves the model unchanged.
        if (error is HttpException && error.response.code == 404) {
            model = originalUrl
        }
    }
}
