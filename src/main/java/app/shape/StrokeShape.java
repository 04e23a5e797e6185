/*
 * Immutable model with a name, keyframed start and end floats, a PolystarModel offset and a hidden
 * flag, each set once in the constructor. toContent hands it to a new StrokeContent for the given
 * drawable and layer.
 */
package app.shape;

import animation.keyframe.FloatKeyframeList;
import animation.keyframe.PolystarModel;

public final class StrokeShape implements ShapeContent {
    public final String name;
    public final FloatKeyframeList start;
    public final FloatKeyframeList end;
    public final PolystarModel offset;
    public final boolean hidden;

    public StrokeShape(String name, FloatKeyframeList start, FloatKeyframeList end, PolystarModel offset, boolean hidden) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    @Override
    public final content.Content toContent(player.AnimationDrawable drawable, layers.Layer layer) {
        return new content.StrokeContent(drawable, layer, this);
    }
}
