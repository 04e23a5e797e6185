/*
 * Iterable adapter that also implements MappedMarker, storing a kotlin.text.b_2 value.
 */
package util.sequences;

import java.util.Iterator;

import kotlin.text.b_2$a;

import markers.MappedMarker;

public final class MatchIterable implements Iterable<Object>, MappedMarker {
    public final kotlin.text.b_2 matcher;

    public MatchIterable(kotlin.text.b_2 matcher) {
        this.matcher = matcher;
    }

    /**
     * Each call builds a new b_2$a over the stored matcher, cast through a raw Iterator to the
     * Object element type.
     */
    @Override
    public Iterator<Object> iterator() {
        return (Iterator<Object>) (Iterator) new b_2$a(this.matcher);
    }
}
