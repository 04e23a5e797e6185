/*
 * Immutable shape model with an int mode and keyframed float lists for start, end, offset,
 * rotation, opacity and position. It also holds a keyframed point size and hidden and reversed
 * flags. The constructor stores them verbatim. toContent passes this object to a new
 * MergePathsContent for the given drawable and layer.
 */
package app.shape;

import animation.keyframe.FloatKeyframeList;
import animation.keyframe.KeyframeList;

import android.graphics.PointF;

public final class MergePaths implements ShapeContent {
    public final String name;
    /**
     * Stored as a plain int; nothing here restricts its range.
     */
    public final int mode;
    public final FloatKeyframeList start;
    /**
     * The constructor takes a raw KeyframeList for this field, so its PointF element type is
     * assumed on assignment, not checked.
     */
    public final KeyframeList<PointF, PointF> size;
    public final FloatKeyframeList end;
    public final FloatKeyframeList offset;
    public final FloatKeyframeList rotation;
    public final FloatKeyframeList opacity;
    public final FloatKeyframeList position;
    public final boolean hidden;
    public final boolean reversed;

    public MergePaths(String name, int mode, FloatKeyframeList start, KeyframeList size, FloatKeyframeList end, FloatKeyframeList offset, FloatKeyframeList rotation, FloatKeyframeList opacity, FloatKeyframeList position, boolean hidden, boolean reversed) {
        this.name = name;
        this.mode = mode;
        this.start = start;
        this.size = size;
        this.end = end;
        this.offset = offset;
        this.rotation = rotation;
        this.opacity = opacity;
        this.position = position;
        this.hidden = hidden;
        this.reversed = reversed;
    }

    @Override
    public final content.Content toContent(player.AnimationDrawable drawable, layers.Layer layer) {
        return new content.MergePathsContent(drawable, layer, this);
    }
}
