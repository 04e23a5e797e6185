/*
 * Holds one static accessor, provide, whose result is always true.
 */
package com.brisazo.lucid.ui.screens.saved;

public final class SavedScreenModule {
  private SavedScreenModule() {
  }

  public static boolean provide() {
    return true;
  }
}
