/*
 * Supplies a flag: provide() always returns true, and the private constructor blocks instances.
 */
package com.brisazo.lucid.ui.screens.library;

public final class LibraryEnabledModule {
    private LibraryEnabledModule() {
        // Prevent instantiation
    }

    public static boolean provide() {
        return true;
    }
}
