/*
 * Declares the single call through which EndOfChapterHiltActivity.inject hands an
 * EndOfChapterActivity to its generated component.
 */
package com.brisazo.lucid.ui.screens.end_chapter;

public interface EndOfChapterActivityInjector {
  void injectEndOfChapterActivity(EndOfChapterActivity arg0);
}
