/*
 * Declares the one injection entry that SearchScreenBase.inject calls on the generated component.
 */
package com.brisazo.lucid.ui.screens.search;

public interface SearchScreenInjector {
  void injectSearchScreenActivity(SearchScreenActivity activity);
}
