/*
 * Captures the expanded flag, an elevation and a changed mask, and on each two-argument call
 * forwards them with the unboxed Integer flags to SearchEmptyStateKt.invokeEmptyStateContainer.
 */
package com.brisazo.lucid.ui.screens.search;

import kotlin.jvm.functions.Function2;

public final class SearchToggleLambda implements Function2 {
  public final boolean $expanded;

  public final float $elevation;

  public final int $$changed;

  public SearchToggleLambda(boolean expanded, float elevation, int changed) {
    this.$expanded = expanded;
    this.$elevation = elevation;
    this.$$changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object flagsArg) {
    r0.k_2 composer = (r0.k_2) composerArg;
    int flags = (Integer) flagsArg;
    return SearchEmptyStateKt.invokeEmptyStateContainer($expanded, $elevation, $$changed, composer, flags);
  }
}
