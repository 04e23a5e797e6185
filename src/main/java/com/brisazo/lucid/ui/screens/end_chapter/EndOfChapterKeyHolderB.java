package com.brisazo.lucid.ui.screens.end_chapter;

/**
 * Same two fields and same string value as EndOfChapterKeyHolderA.
 */
public final class EndOfChapterKeyHolderB {
  static v_2 keepFieldType;
  public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.end_chapter.v";
}
