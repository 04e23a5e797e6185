/*
 * Animates a PointF from two separate float keyframe lists, one for each axis, and joins their
 * w6.d_2 animations into a single w6.n_2.
 */
package animation.keyframe;

import animation.keyframe.m_2;

import android.graphics.PointF;

import java.util.List;

public final class SplitPointFValue implements m_2<PointF, PointF> {
    public final FloatKeyframeList xAnimatable;
    public final FloatKeyframeList yAnimatable;

    public SplitPointFValue(FloatKeyframeList floatKeyframeList, FloatKeyframeList floatKeyframeList2) {
        this.xAnimatable = floatKeyframeList;
        this.yAnimatable = floatKeyframeList2;
    }

    @Override
    public final w6.a_2<PointF, PointF> a() {
        // The casts hold because FloatKeyframeList.a() builds a w6.d_2. Each call creates fresh
        // animations for both axes.
        return new w6.n_2((w6.d_2) this.xAnimatable.a(), (w6.d_2) this.yAnimatable.a());
    }

    @Override
    public final List<h7.a_2<PointF>> b() {
        // The two axes keep separate lists, so there is no combined keyframe list to return.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean c() {
        return this.xAnimatable.c() && this.yAnimatable.c();
    }
}
