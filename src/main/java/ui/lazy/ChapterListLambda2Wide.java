/*
 * Answers item-count and position queries from the object returned by state.g(), and asks the
 * state for a remeasure through state.h.
 */
package ui.lazy;

import a2.m1_2;

import ui.lazy.o_2;
import ui.lazy.r0_2;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ChapterListLambda2Wide implements d0.o_2 {
   @NotNull
   public final r0_2 state;

   public ChapterListLambda2Wide(@NotNull r0_2 state) {
      this.state = state;
   }

   @Override
   public final int c() {
      return this.state.g().getTotalItemCount();
   }

   @Override
   public final int d() {
      return ((o_2)CollectionsKt.N(this.state.g().getVisibleItemsInfo())).getIndex();
   }

   @Override
   public final void e() {
      m1_2 remeasurement = this.state.h;
      if (remeasurement != null) {
         remeasurement.g();
      }

   }

   @Override
   public final boolean f() {
      // True when at least one item is visible.
      return this.state.g().getVisibleItemsInfo().isEmpty() ^ true;
   }

   @Override
   public final int g() {
      // This is the same b_5.a value that LazyLayoutItemProviderAdapter multiplies by 500 in its
      // position estimates.
      return this.state.b_5.a.r();
   }
}
