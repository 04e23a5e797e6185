package com.brisazo.lucid.ui.screens.end_chapter

import coil.network.HttpException
import r0.n1_2

// Switches back to the original image when the resized one is not found.
class ImageFallbackOnError(
    private val imageToLoadOriginal: String,
    private val imageToLoad: n1_2<String>
) : (d6.h_2.b_2.b_3) -> Unit {
    override fun invoke(error: d6.h_2.b_2.b_3) {
        val throwable = error.b.c
        // Only an HTTP 404 triggers the fallback; other status codes and non-HTTP failures are
        // ignored here.
        if (throwable is HttpException && throwable.response.code == 404) {
            EndOfChapterActivity.onImageLoadError(imageToLoad, imageToLoadOriginal)
        }
    }
}
