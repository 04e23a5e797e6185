/*
 * Keeps FeedbackViewModel's qualified name as a string and a null field of that type.
 */
package com.brisazo.lucid.ui.screens.suggest_a_book;

public final class SuggestBookClassKeyHolderA {
    static FeedbackViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.suggest_a_book.FeedbackViewModel";
}
