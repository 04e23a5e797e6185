/*
 * Non-instantiable holder whose provide() always returns true.
 */
package com.brisazo.lucid.ui.screens.suggest_a_book;

public final class SuggestBookFeatureFlag {

    private SuggestBookFeatureFlag() {
    }

    public static boolean provide() {
        return true;
    }
}
