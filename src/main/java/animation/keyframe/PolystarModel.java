/*
 * Bundles nine keyframe sources, all fixed at construction, as an implementation of b7.c_2. Its
 * a() returns null for any drawable and layer, so it builds no content object from them.
 */
package animation.keyframe;

import animation.keyframe.m_2;

import android.graphics.PointF;

import t6.p_2;

public final class PolystarModel implements b7.c_2 {
    public final PointFKeyframes position;
    public final m_2<PointF, PointF> positionAnimatable;
    public final TextDocumentKeyframeList scale;
    public final FloatKeyframeList rotation;
    public final ColorKeyframeList opacity;
    public final FloatKeyframeList startOpacity;
    public final FloatKeyframeList endOpacity;
    public final FloatKeyframeList skew;
    public final FloatKeyframeList skewAngle;

    /**
     * Each argument goes to the field at the same position. The five FloatKeyframeList parameters
     * share one type, so swapping two of them still compiles but fills the wrong fields.
     */
    public PolystarModel(PointFKeyframes pointFKeyframes, m_2<PointF, PointF> animatableValue, TextDocumentKeyframeList textDocumentKeyframeList, FloatKeyframeList floatKeyframeList, ColorKeyframeList colorKeyframeList, FloatKeyframeList floatKeyframeList2, FloatKeyframeList floatKeyframeList3, FloatKeyframeList floatKeyframeList4, FloatKeyframeList floatKeyframeList5) {
        this.position = pointFKeyframes;
        this.positionAnimatable = animatableValue;
        this.scale = textDocumentKeyframeList;
        this.rotation = floatKeyframeList;
        this.opacity = colorKeyframeList;
        this.startOpacity = floatKeyframeList2;
        this.endOpacity = floatKeyframeList3;
        this.skew = floatKeyframeList4;
        this.skewAngle = floatKeyframeList5;
    }

    @Override
    public final v6.c_2 a(p_2 lottieDrawable, c7.b_2 baseLayer) {
        return null;
    }
}
