/*
 * Names one keyframed path together with an int index and a hidden flag. toContent builds a
 * ShapePathContent from it for the given drawable and layer, and toString reports the name and
 * index.
 */
package app.shape;

import animation.keyframe.GenericKeyframeList;

public final class ShapePath implements ShapeContent {
    public final String name;
    public final int index;
    public final GenericKeyframeList shapePath;
    public final boolean hidden;

    public ShapePath(String name, int index, GenericKeyframeList shapePath, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapePath = shapePath;
        this.hidden = hidden;
    }

    @Override
    public final content.Content toContent(player.AnimationDrawable drawable, layers.Layer layer) {
        return new content.ShapePathContent(drawable, layer, this);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ShapePath{name=");
        sb2.append(this.name);
        sb2.append(", index=");
        // For name p and index 2, the builder holds ShapePath{name=p, index= before the index and
        // '}' are handed on to finish the text.
        return androidx.activity.b_2.b(sb2, this.index, '}');
    }
}
