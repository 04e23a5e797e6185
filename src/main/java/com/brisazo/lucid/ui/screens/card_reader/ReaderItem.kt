/*
 * Closed set of reader item shapes; the sealed type lets a when over them be exhaustive, and Empty
 * is a shared singleton.
 */
package com.brisazo.lucid.ui.screens.card_reader

sealed class ReaderItem {
    data class TitleAndOrIcon(val title: String?, val iconName: String?): ReaderItem()
    data class ImageOnly(val imageName: String): ReaderItem()
    data class ImageAndTitle(val imageName: String, val title: String): ReaderItem()
    data class TitleAndSubtitle(val title: String, val subtitle: String, val isDropdown: Boolean): ReaderItem()
    object Empty: ReaderItem()
}
