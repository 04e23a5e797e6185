/*
 * Declares the one call a component implements to fill a CategoryViewAllActivity's injected
 * members.
 */
package com.brisazo.lucid.ui.screens.category_view_all;

public interface CategoryViewAllInjector {

  void injectCategoryViewAllActivity(CategoryViewAllActivity reference);
}
