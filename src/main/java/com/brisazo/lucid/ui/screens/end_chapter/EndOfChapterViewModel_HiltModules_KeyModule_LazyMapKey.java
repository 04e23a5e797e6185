package com.brisazo.lucid.ui.screens.end_chapter;

/**
 * Holds a class name as a string; keepFieldType's declared type references EndOfChapterViewModel.
 */
public final class EndOfChapterViewModel_HiltModules_KeyModule_LazyMapKey {
  static EndOfChapterViewModel keepFieldType;
  public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterViewModel";
}
