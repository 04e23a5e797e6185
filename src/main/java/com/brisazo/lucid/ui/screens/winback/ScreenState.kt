/*
 * Two states choosing which win-back screen content is shown.
 */
package com.brisazo.lucid.ui.screens.winback

sealed class ScreenState {
    object ModalState: ScreenState()
    object OfferState: ScreenState()
}
