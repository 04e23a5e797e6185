package com.brisazo.lucid.ui.screens.saved;

public final class SavedLazyKeysA {
  // Keeps the view model type alive for the lazy class key below.
  static SavedCardViewModel keepFieldType;

  /**
   * Holds the same key string as SavedLazyKeysB, so change both together.
   */
  public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.saved.SavedCardViewModel";
}
