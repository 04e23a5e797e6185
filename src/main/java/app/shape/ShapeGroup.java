/*
 * A named, hideable group of child shape models. toContent wraps it in a ContentGroup, and
 * toString lists the children using their own toString.
 */
package app.shape;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ShapeContent {
    public final String name;
    public final List<ShapeContent> items;
    public final boolean hidden;

    public ShapeGroup(String name, List<ShapeContent> shapes, boolean hidden) {
        this.name = name;
        // Keeps the caller's list reference rather than a copy, so changes to that list show up in
        // the group.
        this.items = shapes;
        this.hidden = hidden;
    }

    @Override
    public final content.Content toContent(player.AnimationDrawable drawable, layers.Layer layer) {
        return new content.ContentGroup(drawable, layer, this);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ShapeGroup{name='");
        sb2.append(this.name);
        sb2.append("' Shapes: ");
        // toArray followed by Arrays.toString renders the items as [a, b]. An empty group prints
        // ShapeGroup{name='g' Shapes: []}.
        sb2.append(Arrays.toString(this.items.toArray()));
        sb2.append('}');
        return sb2.toString();
    }
}
