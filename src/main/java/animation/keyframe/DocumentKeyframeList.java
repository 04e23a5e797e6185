/*
 * Wraps a keyframe list, and each a() call builds a new w6.e_2 over it, typed from b7.d_2 to
 * b7.d_2.
 */
package animation.keyframe;

import java.util.List;

public final class DocumentKeyframeList extends BaseKeyframeList {
    public DocumentKeyframeList(List list) {
        super(list);
    }

    @Override
    public final w6.a_2<b7.d_2, b7.d_2> a() {
        return new w6.e_2((List) this.keyframes);
    }
}
