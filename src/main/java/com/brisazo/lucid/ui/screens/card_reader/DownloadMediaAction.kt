/*
 * Passes one media path to the view model's media manager for download.
 */
package com.brisazo.lucid.ui.screens.card_reader

class DownloadMediaAction(
    private val viewModel: CardReaderViewModel,
    private val path: String,
) {
    suspend operator fun invoke() {
        viewModel.mediaManager.downloadMedia(path)
    }
}
