/*
 * Tests whether a point lies inside a Bounds, counting points on any of the four edges as inside.
 */
package app.handwriting;

import geometry.Bounds;

import org.jetbrains.annotations.NotNull;

public final class BoundsUtils {
    public static final boolean containsPoint(@NotNull Bounds bounds, float x, float y) {
        return x <= bounds.right && bounds.left <= x && y <= bounds.bottom && bounds.top <= y;
    }
}
