/*
 * Immutable model of a gradient-painted stroke. Besides the gradient type and four keyframed
 * lists, it carries width, dash pattern and offset, cap and opacity modes, a miter limit and a
 * hidden flag. Every value is fixed by the constructor. The values are read later by the
 * GradientStrokeContent that toContent creates for a given drawable and layer.
 */
package app.shape;

import java.util.ArrayList;

import animation.keyframe.ColorKeyframeList;
import animation.keyframe.DocumentKeyframeList;
import animation.keyframe.FloatKeyframeList;
import animation.keyframe.PointFKeyframeList;

public final class GradientStroke implements ShapeContent {
    public final String name;
    public final GradientType gradientType;
    public final DocumentKeyframeList startPoint;
    public final ColorKeyframeList endPoint;
    public final PointFKeyframeList colors;
    public final PointFKeyframeList stops;
    public final FloatKeyframeList width;
    public final SubscriptionType.OpacityMode opacity;
    public final SubscriptionType.LineCap lineCap;
    /**
     * A plain float rather than a keyframe list, so it stays constant for the whole animation.
     */
    public final float miterLimit;
    /**
     * A raw ArrayList with no element type. The constructor stores the caller's reference, not a
     * copy, so later changes the caller makes to that list are visible here.
     */
    public final ArrayList dashPattern;
    /**
     * Keyframed, unlike miterLimit, so the dash offset can vary over time.
     */
    public final FloatKeyframeList dashOffset;
    public final boolean hidden;

    public GradientStroke(
            String name,
            GradientType gradientType,
            DocumentKeyframeList startPoint,
            ColorKeyframeList endPoint,
            PointFKeyframeList colors,
            PointFKeyframeList stops,
            FloatKeyframeList width,
            SubscriptionType.OpacityMode opacity,
            SubscriptionType.LineCap lineCap,
            float miterLimit,
            ArrayList dashPattern,
            FloatKeyframeList dashOffset,
            boolean hidden) {
        this.name = name;
        this.gradientType = gradientType;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.colors = colors;
        this.stops = stops;
        this.width = width;
        this.opacity = opacity;
        this.lineCap = lineCap;
        this.miterLimit = miterLimit;
        this.dashPattern = dashPattern;
        this.dashOffset = dashOffset;
        this.hidden = hidden;
    }

    @Override
    public final content.Content toContent(player.AnimationDrawable drawable, layers.Layer layer) {
        return new content.GradientStrokeContent(drawable, layer, this);
    }
}
