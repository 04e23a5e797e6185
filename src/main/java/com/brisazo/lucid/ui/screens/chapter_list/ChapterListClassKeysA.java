/*
 * Holds ChapterListViewModel's fully qualified name as a public string, next to an unassigned
 * static field of that type.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

public final class ChapterListClassKeysA {
  public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.chapter_list.ChapterListViewModel";
  static ChapterListViewModel keepFieldType;
}
