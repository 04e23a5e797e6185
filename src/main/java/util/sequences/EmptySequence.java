/*
 * Sequence with no elements that also supports slicing.
 */
package util.sequences;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class EmptySequence implements Sequence<Object>, SliceableSequence<Object> {
    @NotNull
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    @NotNull
    public Iterator<Object> iterator() {
        return (Iterator) EmptyIterator.INSTANCE;
    }

    /**
     * Taking or dropping any count from nothing yields nothing, so both return the shared instance
     * without checking n.
     */
    @Override
    public Sequence<Object> take(int n) {
        return (Sequence)INSTANCE;
    }

    @Override
    public Sequence<Object> drop(int n) {
        return (Sequence)INSTANCE;
    }
}
