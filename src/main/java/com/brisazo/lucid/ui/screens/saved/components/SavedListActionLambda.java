/*
 * Holds a list of items, a view model and preferences, and on each one-argument call casts that
 * argument to g0_2 and hands all four to SavedCardsComponentsKt.addSavedCardItems.
 */
package com.brisazo.lucid.ui.screens.saved.components;

import b0.g0_2;

import com.brisazo.lucid.ui.screens.saved.SavedCardViewModel;
import com.brisazo.lucid.util.ImprintPreferences;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SavedListActionLambda implements Function1 {
  public final List $items;

  public final SavedCardViewModel $viewModel;

  public final ImprintPreferences $sharedPref;

  public SavedListActionLambda(List items, SavedCardViewModel viewModel, ImprintPreferences sharedPref) {
    this.$items = items;
    this.$viewModel = viewModel;
    this.$sharedPref = sharedPref;
  }

  @Override
  public final Object invoke(Object scopeArg) {
    ImprintPreferences sharedPref = this.$sharedPref;
    // A scope that is not a g0_2 throws a ClassCastException here.
    g0_2 scope = (g0_2) scopeArg;
    return SavedCardsComponentsKt.addSavedCardItems(this.$items, this.$viewModel, sharedPref, scope);
  }
}
