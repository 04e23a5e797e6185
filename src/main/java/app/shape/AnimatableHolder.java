/*
 * Holds one float keyframe list, assigned once at construction and exposed as a final field.
 */
package app.shape;

import animation.keyframe.FloatKeyframeList;

public final class AnimatableHolder {
    public final FloatKeyframeList animatable;

    public AnimatableHolder(FloatKeyframeList animatable) {
        this.animatable = animatable;
    }
}
