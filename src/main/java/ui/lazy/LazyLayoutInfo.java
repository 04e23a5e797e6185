/*
 * Read-only view of one layout pass: paddings, spacing, orientation, packed size, total item
 * count, visible items and viewport offsets.
 */
package ui.lazy;

import ui.lazy.o_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface LazyLayoutInfo {
   int getAfterContentPadding();

   int getBeforeContentPadding();

   int getMainAxisSpacing();

   @NotNull
   x.z_2 getOrientation();

   long getPackedSize();

   int getTotalItemCount();

   @NotNull
   List<o_2> getVisibleItemsInfo();

   int getViewportEndOffset();

   int getViewportStartOffset();
}
