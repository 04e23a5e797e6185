/*
 * Wraps a list of PointF keyframes, and a() always builds a new w6.k_2 over that list.
 */
package animation.keyframe;

import java.util.List;

public final class PointFKeyframeList extends BaseKeyframeList {
    public PointFKeyframeList(List list) {
        super(list);
    }

    @Override
    public final w6.a_2<android.graphics.PointF, android.graphics.PointF> a() {
        return new w6.k_2((List) this.keyframes);
    }
}
