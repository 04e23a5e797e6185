/*
 * Holds either a keyframe List or an identity-based listener Set in the single keyframes field.
 * The List constructor sets type to 0, while the int constructor keeps the given type and creates
 * the Set for any value but 2, which leaves keyframes null. b(), c() and type-0 toString read the
 * field as a List, and updateListener reads it as a Set.
 */
package animation.keyframe;

import animation.keyframe.m_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public abstract class BaseKeyframeList implements m_2 {
    /**
     * 0 when built from a list; otherwise whatever int the caller passed, which also decides
     * whether a listener Set is created.
     */
    public final int type;
    public Object keyframes;

    public BaseKeyframeList(List list) {
        this.type = 0;
        this.keyframes = list;
    }

    public BaseKeyframeList(int i) {
        this.type = i;
        switch (i) {
            case 2:
                return;
            default:
                this.keyframes = Collections.newSetFromMap(new IdentityHashMap<>());
                return;
        }
    }

    @Override // a7.m_2
    public List b() {
        return (List) this.keyframes;
    }

    @Override // a7.m_2
    public boolean c() {
        List list = (List) this.keyframes;
        // True for an empty list or a single keyframe whose own c() is true; two or more keyframes
        // always give false.
        return list.isEmpty() || (list.size() == 1 && ((h7.a_2) list.get(0)).c());
    }

    // Overridden by the listener-tracking subclasses.
    public void onListenersAdded() {
    }

    // Overridden by the listener-tracking subclasses.
    public void onListenersRemoved() {
    }

    /**
     * size is read before the change, so for an empty set, adding A then B and removing A then B
     * fires onListenersAdded once and onListenersRemoved once; identity matching means equal but
     * distinct listeners are tracked separately.
     */
    public void updateListener(Object obj, boolean z) {
        Set set = (Set) this.keyframes;
        int size = set.size();
        if (z) {
            set.add(obj);
            if (size == 0) {
                onListenersAdded();
                return;
            }
            return;
        }
        if (set.remove(obj) && size == 1) {
            onListenersRemoved();
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.keyframes;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
