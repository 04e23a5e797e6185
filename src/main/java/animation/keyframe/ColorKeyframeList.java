/*
 * Wraps a keyframe list, and each a() call builds a new w6.f_2 over it, typed Integer to Integer.
 */
package animation.keyframe;

import java.util.List;

public final class ColorKeyframeList extends BaseKeyframeList {
    public ColorKeyframeList(List list) {
        super(list);
    }

    @Override
    public final w6.a_2<Integer, Integer> a() {
        return new w6.f_2((List) this.keyframes);
    }
}
