/*
 * Library tabs; their ordinals are the tab row indices.
 */
package com.brisazo.lucid.ui.screens.library

enum class LibraryTab {
    All, ToRead, Complete
}
