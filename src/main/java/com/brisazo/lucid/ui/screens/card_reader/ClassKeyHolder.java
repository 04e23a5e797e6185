package com.brisazo.lucid.ui.screens.card_reader;

public final class ClassKeyHolder {
    static CardReaderViewModel keepFieldType;
    /**
     * A plain string literal, so renaming the class will not update it.
     */
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.card_reader.p2";
}
