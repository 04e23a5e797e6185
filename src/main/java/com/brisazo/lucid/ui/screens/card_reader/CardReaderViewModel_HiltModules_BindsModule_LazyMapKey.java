package com.brisazo.lucid.ui.screens.card_reader;

public final class CardReaderViewModel_HiltModules_BindsModule_LazyMapKey {
    static CardReaderViewModel keepFieldType;
    /**
     * Same literal as CardReaderViewModel_HiltModules_KeyModule_LazyMapKey, so change both together if the class name changes.
     */
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel";
}
