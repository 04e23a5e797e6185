/*
 * Wraps one existing Iterator as a Sequence; iterator() returns that same object each time, so a
 * second pass resumes where the first stopped.
 */
package util.sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class IteratorSequence implements Sequence<Object> {
    public final Iterator source;

    public IteratorSequence(Iterator source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return this.source;
    }
}
