/*
 * Class that cannot be instantiated, with a static provide method that always returns true.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

public final class ChapterListModule {
  public static boolean provide() {
    return true;
  }

  private ChapterListModule() {
  }
}
