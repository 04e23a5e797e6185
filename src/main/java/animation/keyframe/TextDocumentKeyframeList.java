/*
 * Wraps a keyframe list, and each a() call builds a new w6.l_2 over it, typed from h7.c_2 to
 * h7.c_2.
 */
package animation.keyframe;

import java.util.List;

public final class TextDocumentKeyframeList extends BaseKeyframeList {
    public TextDocumentKeyframeList(List list) {
        super(list);
    }

    @Override
    public final w6.a_2<h7.c_2, h7.c_2> a() {
        return new w6.l_2((List) this.keyframes);
    }
}
