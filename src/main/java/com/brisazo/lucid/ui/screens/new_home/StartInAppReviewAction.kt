package com.brisazo.lucid.ui.screens.new_home

/**
 * Callers get an immediate return, and no review flow is started.
 */
suspend fun NewHomeViewModel.StartInAppReviewAction() {
    // Intentionally does nothing.
}
