/*
 * Immutable gradient-fill model holding a gradient type, a path fill type, four keyframed lists, a
 * name and a hidden flag, all set once in the constructor. toContent wraps it in a new
 * GradientFillContent tied to the given drawable and layer. That content reads the fields from
 * this object.
 */
package app.shape;

import android.graphics.Path;

import animation.keyframe.ColorKeyframeList;
import animation.keyframe.DocumentKeyframeList;
import animation.keyframe.PointFKeyframeList;

public final class GradientFill implements ShapeContent {
    public final GradientType gradientType;
    public final Path.FillType fillType;
    public final DocumentKeyframeList startPoint;
    public final ColorKeyframeList endPoint;
    public final PointFKeyframeList colors;
    public final PointFKeyframeList stops;

    public final String name;
    public final boolean hidden;

    /**
     * Arguments are stored exactly as given; nothing here checks for null or validates them.
     */
    public GradientFill(String name, GradientType gradientType, Path.FillType fillType, DocumentKeyframeList startPoint,
                        ColorKeyframeList endPoint, PointFKeyframeList colors, PointFKeyframeList stops, boolean hidden) {
        this.gradientType = gradientType;
        this.fillType = fillType;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.colors = colors;
        this.stops = stops;
        this.name = name;
        this.hidden = hidden;
    }

    @Override
    public final content.Content toContent(player.AnimationDrawable drawable, layers.Layer layer) {
        return new content.GradientFillContent(drawable, layer, this);
    }
}
