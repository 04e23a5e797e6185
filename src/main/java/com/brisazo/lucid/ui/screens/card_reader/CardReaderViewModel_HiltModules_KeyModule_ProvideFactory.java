/*
 * Offers one static provide method that always returns true. The private constructor blocks
 * instantiation.
 */
package com.brisazo.lucid.ui.screens.card_reader;

public final class CardReaderViewModel_HiltModules_KeyModule_ProvideFactory {
    public static boolean provide() { return true; }
    private CardReaderViewModel_HiltModules_KeyModule_ProvideFactory() {   }
}
