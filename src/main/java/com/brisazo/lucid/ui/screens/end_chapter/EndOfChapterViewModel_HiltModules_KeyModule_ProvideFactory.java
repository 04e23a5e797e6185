/*
 * Exposes a static provide() that always returns true. The private constructor prevents any
 * instances.
 */
package com.brisazo.lucid.ui.screens.end_chapter;

public final class EndOfChapterViewModel_HiltModules_KeyModule_ProvideFactory {
  private EndOfChapterViewModel_HiltModules_KeyModule_ProvideFactory() {}

  public static boolean provide() {
    return true;
  }
}
