/*
 * Result of one lazy-list measure pass, in two roles. It answers LazyLayoutInfo queries from
 * fields captured at construction. It also acts as an a2.q0_2 by forwarding a(), c(), l(), m() and
 * n() to the wrapped measureResult. The packed size is computed on each call from the wrapped
 * result's c() and a(), so it follows that object rather than a stored value.
 */
package ui.lazy;

import ui.lazy.i0_2;
import ui.lazy.j0_2;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class LazyMeasureResult implements LazyLayoutInfo, a2.q0_2 {
   public final j0_2 firstLine;
   /**
    * firstLineOffset, canScrollForward and consumedScroll are the only non-final fields, so any
    * holder of this result can change them after construction.
    */
   public int firstLineOffset;
   public boolean canScrollForward;
   public float consumedScroll;
   public final boolean remeasureNeeded;
   @NotNull
   public final x2.c_2 density;
   @NotNull
   public final Function1<Integer, List<Pair<Integer, x2.b_2>>> prefetchInfo;
   @NotNull
   public final List<i0_2> visibleItems;
   public final int viewportStartOffset;
   public final int viewportEndOffset;
   public final int totalItemCount;
   @NotNull
   public final x.z_2 orientation;
   public final int afterContentPadding;
   public final int mainAxisSpacing;
   public final a2.q0_2 measureResult;

   public LazyMeasureResult(j0_2 firstLine, int firstLineOffset, boolean canScrollForward, float consumedScroll, @NotNull a2.q0_2 measureResult, boolean remeasureNeeded, @NotNull ql.d_2 scope, @NotNull x2.c_2 density, int itemsPerLine, @NotNull Function1 prefetchInfo, @NotNull List visibleItems, int viewportStartOffset, int viewportEndOffset, int totalItemCount, @NotNull x.z_2 orientation, int afterContentPadding, int mainAxisSpacing) {
      this.firstLine = firstLine;
      this.firstLineOffset = firstLineOffset;
      this.canScrollForward = canScrollForward;
      this.consumedScroll = consumedScroll;
      this.remeasureNeeded = remeasureNeeded;
      this.density = density;
      this.prefetchInfo = prefetchInfo;
      // The visible-item list is kept by reference, so later changes to the passed list show
      // through getVisibleItemsInfo.
      this.visibleItems = visibleItems;
      this.viewportStartOffset = viewportStartOffset;
      this.viewportEndOffset = viewportEndOffset;
      this.totalItemCount = totalItemCount;
      this.orientation = orientation;
      this.afterContentPadding = afterContentPadding;
      this.mainAxisSpacing = mainAxisSpacing;
      this.measureResult = measureResult;
   }

   @Override
   public final int a() {
      return this.measureResult.a();
   }

   @Override
   public final long getPackedSize() {
      a2.q0_2 result = this.measureResult;
      // m6.e_2.b receives c() first and a() second. LazyLayoutItemProviderAdapter.a() reads one
      // half of the result, depending on orientation.
      return m6.e_2.b(result.c(), result.a());
   }

   @Override
   public final int c() {
      return this.measureResult.c();
   }

   @Override
   public final int getAfterContentPadding() {
      return this.afterContentPadding;
   }

   @Override
   public final int getViewportEndOffset() {
      return this.viewportEndOffset;
   }

   @Override
   public final int getTotalItemCount() {
      return this.totalItemCount;
   }

   @Override
   public final int getBeforeContentPadding() {
      // The before-content padding is the negated viewport start, so a start offset of -24 reports
      // a padding of 24. LazyLayoutItemProviderAdapter.c() adds it to the after padding.
      return -this.viewportStartOffset;
   }

   @Override
   @NotNull
   public final x.z_2 getOrientation() {
      return this.orientation;
   }

   @Override
   public final int getMainAxisSpacing() {
      return this.mainAxisSpacing;
   }

   @Override
   public final int getViewportStartOffset() {
      return this.viewportStartOffset;
   }

   @Override
   @NotNull
   public final List<i0_2> getVisibleItemsInfo() {
      return this.visibleItems;
   }

   @Override
   @NotNull
   public final Map<a2.a_2, Integer> l() {
      return this.measureResult.l();
   }

   @Override
   public final void m() {
      this.measureResult.m();
   }

   @Override
   public final Function1<Object, Unit> n() {
      return this.measureResult.n();
   }
}
