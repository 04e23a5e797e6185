package com.brisazo.lucid

/**
 * Whether the media of a reader's cards has been fetched yet.
 */
sealed class MediaLoadingState {
    object Loading : MediaLoadingState()
    object Loaded : MediaLoadingState()
}
