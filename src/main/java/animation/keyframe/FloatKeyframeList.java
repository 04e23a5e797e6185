/*
 * Float keyframe list whose a() builds a new w6.d_2 over the list; SplitPointFValue relies on that
 * type when it casts each axis.
 */
package animation.keyframe;

import java.util.List;

public final class FloatKeyframeList extends BaseKeyframeList {
    public FloatKeyframeList() {
        super(0);
        // This constructor is never usable.
        throw null;
    }

    @Override
    public final w6.a_2<Float, Float> a() {
        return new w6.d_2((List) this.keyframes);
    }

    public FloatKeyframeList(List list) {
        super(list);
    }
}
