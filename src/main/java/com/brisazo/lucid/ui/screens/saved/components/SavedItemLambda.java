/*
 * Captures the text and labels of one saved item, together with the view model, preferences and a
 * changed mask, so that invoke can cast the k_2 first argument, unbox the Integer flags and rerun
 * SavedCardsComponentsKt.invokeTitleWithCards with everything.
 */
package com.brisazo.lucid.ui.screens.saved.components;

import com.brisazo.lucid.ui.screens.saved.SavedCardViewModel;
import com.brisazo.lucid.util.ImprintPreferences;

import java.util.List;

import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class SavedItemLambda implements Function2 {
  public final int $$changed;

  public final String $author;

  public final List $labels;

  public final ImprintPreferences $sharedPref;

  public final String $source;

  public final String $subtitle;

  public final String $title;

  public final SavedCardViewModel $viewModel;

  /**
   * Title, subtitle, author and source are all String, so the compiler will not catch two of them
   * swapped; the order here must match the order used in invoke.
   */
  public SavedItemLambda(String title, String subtitle, List labels, String author, String source, SavedCardViewModel viewModel, ImprintPreferences sharedPref, int changed) {
    this.$title = title;
    this.$subtitle = subtitle;
    this.$labels = labels;
    this.$author = author;
    this.$source = source;
    this.$viewModel = viewModel;
    this.$sharedPref = sharedPref;
    this.$$changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object flagsArg) {
    k_2 composer = (k_2) composerArg;
    int flags = (Integer) flagsArg;
    return SavedCardsComponentsKt.invokeTitleWithCards($title, $subtitle, $labels, $author, $source, $viewModel, $sharedPref, $$changed, composer, flags);
  }
}
