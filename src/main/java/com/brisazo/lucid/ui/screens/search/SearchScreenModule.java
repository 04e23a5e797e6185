/*
 * Holds one static accessor, provide, whose result is always true.
 */
package com.brisazo.lucid.ui.screens.search;

public final class SearchScreenModule {
  private SearchScreenModule() {
  }

  public static boolean provide() {
    return true;
  }
}
