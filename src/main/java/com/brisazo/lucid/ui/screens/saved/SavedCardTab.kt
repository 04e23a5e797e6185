package com.brisazo.lucid.ui.screens.saved

/**
 * The saved-cards tabs, in the order they are shown; title is the tab label.
 */
enum class SavedCardTab(val title: String) {
    SortByTitle("By Title"),
    SortByDate("By Date"),
}
