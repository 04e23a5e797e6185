/*
 * Shape model holding one keyframed opacity list. toContent hands it to a new
 * OpacityTransformContent for the given drawable and layer.
 */
package app.shape;

import animation.keyframe.FloatKeyframeList;
import animation.keyframe.KeyframeList;

public final class OpacityTransform implements ShapeContent {
    public final KeyframeList<Float, Float> opacity;

    public OpacityTransform(String name, FloatKeyframeList opacity) {
        this.opacity = opacity;
    }

    @Override // app.shape.ShapeContent
    public final content.Content toContent(player.AnimationDrawable drawable, layers.Layer layer) {
        return new content.OpacityTransformContent(drawable, layer, this);
    }
}
