/*
 * Immutable solid-fill model: a name, an enabled flag, a path fill type, keyframed color and
 * opacity, and a hidden flag. toContent wraps it in a new FillContent for the given drawable and
 * layer.
 */
package app.shape;

import android.graphics.Path;

import animation.keyframe.ColorKeyframeList;
import animation.keyframe.IntegerKeyframeList;

public final class ShapeFill implements ShapeContent {
    public final String name;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final IntegerKeyframeList color;
    public final ColorKeyframeList opacity;
    public final boolean hidden;

    /**
     * The alpha argument is stored as opacity, and every argument, null included, is kept as
     * given.
     */
    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, IntegerKeyframeList color, ColorKeyframeList alpha, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = alpha;
        this.hidden = hidden;
    }

    @Override // app.shape.ShapeContent
    public final content.Content toContent(player.AnimationDrawable drawable, layers.Layer layer) {
        return new content.FillContent(drawable, layer, this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShapeFill{color=, fillEnabled=");
        return util.BoolStringHelper.appendAndClose(sb, this.fillEnabled, '}');
    }
}
