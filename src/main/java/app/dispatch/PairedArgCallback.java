/*
 * Stores two arguments and a kind that selects among three two-argument calls, exposed as a Kotlin
 * Function0 that makes the call on invoke.
 */
package app.dispatch;

import android.content.Context;

import app.core.n0_2;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

/** Runs the call selected by {@code kind} with the two stored arguments. */
public final class PairedArgCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Unlike the single-argument callbacks, kind comes first here; first and second keep their
     * order in each call.
     */
    public PairedArgCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return n0_2.d((String) first, (String) second);
            case 1: return Braze.l((Braze) first, (Context) second);
            default: return com.braze.storage.k_2.a((Context) first, (com.braze.storage.k_2) second);
        }
    }
}
