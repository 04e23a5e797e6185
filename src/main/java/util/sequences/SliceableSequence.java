/*
 * Sequence that can also be cut by count, returning a shorter sequence from drop or take.
 */
package util.sequences;

import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public interface SliceableSequence<T> extends Sequence<T> {

    @NotNull
    Sequence<T> drop(int n);

    @NotNull
    Sequence<T> take(int n);

}
