/*
 * Declares the one injection entry that SavedCardFragmentBase.inject calls on the generated
 * component.
 */
package com.brisazo.lucid.ui.screens.saved;

public interface SavedCardFragmentInjector {
  void injectSavedCardFragment(SavedCardFragment fragment);
}
