/*
 * Wraps a keyframe list, and every a() call builds a new raw w6.o_2 over it.
 */
package animation.keyframe;

import java.util.List;

import w6.o_2;

public final class PathKeyframeList extends BaseKeyframeList {
    public PathKeyframeList(List list) {
        super(list);
    }

    @Override
    public final w6.a_2 a() {
        return new o_2((List) this.keyframes);
    }
}
