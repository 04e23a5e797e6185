/*
 * Sequence whose elements come from a two-argument generator; each iteration builds a fresh
 * iterator from it through SequenceIterators.
 */
package util.sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

import coroutines.ArityLambda;

public final class FunctionSequence implements Sequence<Object> {
    public final ArityLambda generator;

    /**
     * The generator must be an ArityLambda, or the cast throws ClassCastException.
     */
    public FunctionSequence(Function2 generator) {
        this.generator = (ArityLambda) generator;
    }

    @Override
    public Iterator<Object> iterator() {
        ArityLambda lambda = this.generator;
        return SequenceIterators.iteratorOf((Function2)lambda);
    }
}
