/*
 * Holds a string key and a kind; invoke passes the key to one of two calls and returns the result.
 */
package app.dispatch;

import app.core.o7;

import com.braze.push.BrazeFirebaseMessagingService;

import kotlin.jvm.functions.Function0;

/** Runs the call selected by {@code kind} with the stored key. */
public final class StringLookupCallback implements Function0 {
    public final int kind;
    public final String key;

    public StringLookupCallback(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return o7.a(key);
            // Every kind except 0 reaches this branch.
            default: return BrazeFirebaseMessagingService.Companion.f(key);
        }
    }
}
