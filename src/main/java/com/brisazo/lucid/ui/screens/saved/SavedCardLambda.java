/*
 * Captures a SavedCardViewModel, an ImprintPreferences and a changed mask so the saved card screen
 * can be run again later. invoke casts the first argument to k_2, unboxes the Integer flags and
 * forwards all of it to SavedCardScreenKt.invokeSavedCardScreen.
 */
package com.brisazo.lucid.ui.screens.saved;

import com.brisazo.lucid.util.ImprintPreferences;

import kotlin.jvm.functions.Function2;

public final class SavedCardLambda implements Function2 {
  public final int $$changed;

  public final ImprintPreferences $sharedPref;

  public final SavedCardViewModel $viewModel;

  public SavedCardLambda(SavedCardViewModel viewModel, ImprintPreferences sharedPref, int changed) {
    this.$viewModel = viewModel;
    this.$sharedPref = sharedPref;
    this.$$changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object flagsArg) {
    r0.k_2 composer = (r0.k_2) composerArg;
    int flags = (Integer) flagsArg;
    return SavedCardScreenKt.invokeSavedCardScreen(this.$viewModel, this.$sharedPref, this.$$changed, composer, flags);
  }
}
