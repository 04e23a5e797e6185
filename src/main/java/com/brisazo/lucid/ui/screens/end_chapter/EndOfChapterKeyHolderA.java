package com.brisazo.lucid.ui.screens.end_chapter;

/**
 * Holds a class name as a string; keepFieldType's declared type references v_2.
 */
public final class EndOfChapterKeyHolderA {
  static v_2 keepFieldType;
  public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.end_chapter.v";
}
