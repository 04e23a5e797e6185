/*
 * Wraps an untyped keyframe list, and each a() call builds a new raw w6.m_2 over it.
 */
package animation.keyframe;

import java.util.List;

public final class GenericKeyframeList extends BaseKeyframeList {
    public GenericKeyframeList(List list) {
        super(list);
    }

    @Override
    public final w6.a_2 a() {
        return new w6.m_2((List) this.keyframes);
    }
}
