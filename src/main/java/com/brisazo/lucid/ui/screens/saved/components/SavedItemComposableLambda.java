/*
 * Captures a modifier plus changed and default masks, and on each two-argument call forwards them
 * with the k_2 first argument and unboxed Integer flags to
 * SavedCardEmptyScreenKt.savedCardEmptyScreenAdapter.
 */
package com.brisazo.lucid.ui.screens.saved.components;

import kotlin.jvm.functions.Function2;

import r0.k_2;

public final class SavedItemComposableLambda implements Function2 {
  public final int $$changed;

  public final int $$default;

  public final androidx.compose.ui.e_2 $modifier;

  public SavedItemComposableLambda(androidx.compose.ui.e_2 modifier, int changed, int defaults) {
    this.$modifier = modifier;
    this.$$changed = changed;
    this.$$default = defaults;
  }

  @Override
  public final Object invoke(Object composerArg, Object flagsArg) {
    k_2 composer = (k_2) composerArg;
    int flags = (Integer) flagsArg;
    return SavedCardEmptyScreenKt.savedCardEmptyScreenAdapter($modifier, $$changed, $$default, composer, flags);
  }
}
