package com.brisazo.lucid.ui.screens.course.maps

/**
 * Vertical anchor for a map modal: the row's center and the header bottom
 * edges the modal is positioned against.
 */
data class ModalAnchor(
    val rowCenterY: Int,
    /** Current bottom edge of the pinned header. */
    val pinnedHeaderBottom: Int,
    /** Current bottom edge of the node's own flow header, or null when there is none. */
    val ownFlowHeaderBottom: Int?,
)
