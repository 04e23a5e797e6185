/*
 * Attaches the given Bounds to a CursorAnchorInfo builder as both the editor bounds and the
 * handwriting bounds, converting it to a RectF for each, and returns the same builder so calls can
 * be chained.
 */
package app.handwriting;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

import geometry.Bounds;

import graphics.RectConversions;

import org.jetbrains.annotations.NotNull;

public final class EditorBoundsInfoHelper {
    @NotNull
    public static CursorAnchorInfo.Builder withEditorBounds(@NotNull CursorAnchorInfo.Builder builder, @NotNull Bounds editorBounds) {
        builder.setEditorBoundsInfo(
                (new EditorBoundsInfo.Builder())
                        .setEditorBounds(RectConversions.toRectF(editorBounds))
                        .setHandwritingBounds(RectConversions.toRectF(editorBounds))
                        .build()
        );
        return builder;
    }
}
