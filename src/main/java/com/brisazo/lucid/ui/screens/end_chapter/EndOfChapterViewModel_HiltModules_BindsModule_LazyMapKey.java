package com.brisazo.lucid.ui.screens.end_chapter;

/**
 * Same two fields and same string value as EndOfChapterViewModel_HiltModules_KeyModule_LazyMapKey.
 */
public final class EndOfChapterViewModel_HiltModules_BindsModule_LazyMapKey {
  static EndOfChapterViewModel keepFieldType;
  public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.end_chapter.EndOfChapterViewModel";
}
