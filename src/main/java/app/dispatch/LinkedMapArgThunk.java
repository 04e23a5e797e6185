/*
 * Captures a LinkedHashMap together with an index and, when invoked as a Function0, hands that
 * same map to one of two calls.
 */
package app.dispatch;

import app.core.o7;

import com.braze.storage.PushMaxDataStoreProvider$Companion;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class LinkedMapArgThunk implements Function0 {
    /**
     * The reference is stored as given, so invoke() passes this same map object, and changes made
     * to it after construction are visible to the call.
     */
    public final LinkedHashMap arg;
    public final int index;

    public LinkedMapArgThunk(LinkedHashMap linkedHashMap, int index) {
        this.index = index;
        this.arg = linkedHashMap;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return o7.a(this.arg);
            // Any index except 0 goes to PushMaxDataStoreProvider$Companion.c.
            default:
                return PushMaxDataStoreProvider$Companion.c(this.arg);
        }
    }
}
