/*
 * Holds a list of items, a view model and an Android Context, and on each one-argument call casts
 * that argument to g0_2 and hands all four to SavedCardsComponentsKt.addCardRow.
 */
package com.brisazo.lucid.ui.screens.saved.components;

import android.content.Context;

import b0.g0_2;

import com.brisazo.lucid.ui.screens.saved.SavedCardViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SavedListLambda implements Function1 {
  public final Context $context;

  public final List $items;

  public final SavedCardViewModel $viewModel;

  public SavedListLambda(List items, SavedCardViewModel viewModel, Context context) {
    this.$items = items;
    this.$viewModel = viewModel;
    this.$context = context;
  }

  @Override
  public final Object invoke(Object scopeArg) {
    Context context = this.$context;
    g0_2 scope = (g0_2) scopeArg;
    return SavedCardsComponentsKt.addCardRow(this.$items, this.$viewModel, context, scope);
  }
}
