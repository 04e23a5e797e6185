package com.brisazo.lucid.ui.screens.end_chapter;

/**
 * Cannot be instantiated. provide() always returns true.
 */
public final class EndOfChapterModule {
  private EndOfChapterModule() {}

  public static boolean provide() {
    return true;
  }
}
