package com.brisazo.lucid.ui.screens.library;

/**
 * Keeps the keyed class that is referenced under its lazy class key name.
 */
public final class LibraryKeepA {
    static LibraryViewModel keepFieldType;
    /**
     * A plain string, so renaming the class does not change it.
     */
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.library.LibraryViewModel";
}
