/*
 * Immutable description of an ellipse: keyframed position and size, plus reversed and hidden
 * flags. toContent turns it into a drawable content object for a given drawable and layer. It
 * passes itself along so the content can read these fields.
 */
package app.shape;

import android.graphics.PointF;

import animation.keyframe.KeyframeList;
import animation.keyframe.PointFKeyframeList;

public final class EllipseShape implements ShapeContent {
    public final String name;
    public final KeyframeList<PointF, PointF> position;
    public final PointFKeyframeList size;
    public final boolean reversed;
    public final boolean hidden;

    public EllipseShape(String name, KeyframeList<PointF, PointF> position, PointFKeyframeList size, boolean reversed, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.reversed = reversed;
        this.hidden = hidden;
    }

    @Override // app.shape.ShapeContent
    public final content.Content toContent(player.AnimationDrawable drawable, layers.Layer layer) {
        return new content.EllipseContent(drawable, layer, this);
    }
}
