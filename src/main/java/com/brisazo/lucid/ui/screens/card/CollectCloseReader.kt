/*
 * Suspends while collecting closeReader; only a true value finishes the activity, and false is
 * ignored.
 */
package com.brisazo.lucid.ui.screens.card

import kotlinx.coroutines.flow.collectLatest

suspend fun CardActivity.collectCloseReader() {
    viewModel.closeReader.collectLatest { close ->
        if (close) {
            this.finish()
        }
    }
}
