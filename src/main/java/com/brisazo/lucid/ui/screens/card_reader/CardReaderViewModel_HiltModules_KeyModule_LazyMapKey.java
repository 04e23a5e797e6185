/*
 * Exposes CardReaderViewModel's fully qualified class name as a static string key, next to a
 * static field of that type.
 */
package com.brisazo.lucid.ui.screens.card_reader;

public final class CardReaderViewModel_HiltModules_KeyModule_LazyMapKey {
    static CardReaderViewModel keepFieldType;
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel";
}
