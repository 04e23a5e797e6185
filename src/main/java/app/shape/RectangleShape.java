/*
 * Immutable rectangle model with keyframed position, size and corner radius plus a reversed flag.
 * toContent creates a RectangleContent for a drawable and layer, and that content reads these
 * fields.
 */
package app.shape;

import android.graphics.PointF;

import animation.keyframe.FloatKeyframeList;
import animation.keyframe.KeyframeList;
import animation.keyframe.PointFKeyframeList;

public final class RectangleShape implements ShapeContent {
    public final String name;
    public final KeyframeList<PointF, PointF> position;
    public final KeyframeList<PointF, PointF> size;
    public final FloatKeyframeList cornerRadius;
    public final boolean reversed;

    /**
     * position arrives as a raw KeyframeList and is stored into a PointF-typed field without any
     * check on its element type.
     */
    public RectangleShape(String name, KeyframeList position, PointFKeyframeList size, FloatKeyframeList cornerRadius, boolean reversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.reversed = reversed;
    }

    @Override // app.shape.ShapeContent
    public final content.Content toContent(player.AnimationDrawable drawable, layers.Layer layer) {
        return new content.RectangleContent(drawable, layer, this);
    }

    @Override
    public final String toString() {
        return "RectangleShape{position=" + this.position + ", size=" + this.size + '}';
    }
}
