package com.brisazo.lucid.ui.screens.search;

public final class SearchLazyKeysB {
  // Keeps the view model type alive for the lazy class key below.
  static SearchViewModel keepFieldType;

  /**
   * Holds the same key string as SearchLazyKeysA, so change both together.
   */
  public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.search.SearchViewModel";
}
