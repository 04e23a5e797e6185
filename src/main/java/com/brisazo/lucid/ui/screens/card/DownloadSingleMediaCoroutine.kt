/*
 * Downloads one media item through the view model's media manager, suspending until it finishes.
 */
package com.brisazo.lucid.ui.screens.card

internal class DownloadSingleMediaCoroutine(
    private val model: CardViewModel,
    private val media: String,
) {
    suspend fun download() {
        model.mediaManager.downloadMedia(media)
    }
}
