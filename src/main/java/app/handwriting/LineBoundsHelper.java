/*
 * Adds to a CursorAnchorInfo builder the bounds of every text line that falls vertically inside a
 * visible window, and returns the builder for chaining.
 */
package app.handwriting;

import android.view.inputmethod.CursorAnchorInfo;

import geometry.Bounds;

import org.jetbrains.annotations.NotNull;

import textlayout.ParagraphLayout;
import textlayout.TextLayout;

public final class LineBoundsHelper {

    @NotNull
    public static CursorAnchorInfo.Builder addLineBounds(@NotNull CursorAnchorInfo.Builder builder, @NotNull TextLayout textLayoutResult, @NotNull Bounds visibleRangeWindow) {
        // An empty window adds no lines.
        if (!visibleRangeWindow.isEmpty()) {
            float firstVisibleVerticalOffset = visibleRangeWindow.top;
            float lastVisibleVerticalOffset = visibleRangeWindow.bottom;
            ParagraphLayout layoutHelper = textLayoutResult.paragraphs;
            int firstVisibleLine = layoutHelper.getLineForVerticalPosition(firstVisibleVerticalOffset);
            int lastVisibleLine = layoutHelper.getLineForVerticalPosition(lastVisibleVerticalOffset);
            if (firstVisibleLine <= lastVisibleLine) {
                int i = firstVisibleLine;

                while(true) {
                    builder.addVisibleLineBounds(textLayoutResult.getLineLeft(i), layoutHelper.getLineTop(i), textLayoutResult.getLineRight(i), layoutHelper.getLineBottom(i));
                    if (i == lastVisibleLine) {
                        break;
                    }

                    ++i;
                }
            }
        }

        return builder;
    }
}
