/*
 * Holds ChapterListViewModel's fully qualified name as a string, beside a static field typed with
 * that class that is never assigned here.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

public final class ChapterListClassKeysB {
  public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.chapter_list.ChapterListViewModel";
  static ChapterListViewModel keepFieldType;
}
