package com.brisazo.lucid.ui.screens.card_reader;

public final class ClassKeyHolderTwo {
    static CardReaderViewModel keepFieldType;
    /**
     * Same literal as ClassKeyHolder, so change both together if the class name changes.
     */
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.card_reader.p2";
}
