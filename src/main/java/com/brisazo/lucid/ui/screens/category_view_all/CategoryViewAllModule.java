/*
 * Cannot be instantiated, and its only method always returns true.
 */
package com.brisazo.lucid.ui.screens.category_view_all;

public final class CategoryViewAllModule {

  private CategoryViewAllModule() {
  }

  public static boolean provide() {
    return true;
  }
}
