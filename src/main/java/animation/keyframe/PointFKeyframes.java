/*
 * Holds a PointF keyframe list directly, without BaseKeyframeList, and chooses its w6 animation
 * type from the first keyframe.
 */
package animation.keyframe;

import animation.keyframe.m_2;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class PointFKeyframes implements m_2<PointF, PointF> {
    public final ArrayList keyframes;

    public PointFKeyframes(ArrayList arrayList) {
        this.keyframes = arrayList;
    }

    @Override
    public final w6.a_2<PointF, PointF> a() {
        ArrayList arrayList = this.keyframes;
        // Uses w6.k_2 when the first keyframe's c() is true and w6.j_2 otherwise; an empty list
        // throws IndexOutOfBoundsException at get(0).
        return ((h7.a_2) arrayList.get(0)).c() ? new w6.k_2(arrayList) : new w6.j_2(arrayList);
    }

    @Override
    public final List<h7.a_2<PointF>> b() {
        return this.keyframes;
    }

    @Override
    public final boolean c() {
        ArrayList arrayList = this.keyframes;
        // Unlike BaseKeyframeList.c(), an empty list gives false here; only exactly one keyframe
        // whose c() is true gives true.
        return arrayList.size() == 1 && ((h7.a_2) arrayList.get(0)).c();
    }
}
