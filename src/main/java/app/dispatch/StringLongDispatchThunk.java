/*
 * Defers one of two calls over a stored String and Long pair, returning the selected call's result
 * from invoke.
 */
package app.dispatch;

import com.braze.storage.PushDeliveryDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

// Merged lambda holder: the index selects which target the call runs.
public final class StringLongDispatchThunk implements Function0 {
    public final String key;
    /**
     * A boxed Long, so null can be stored here without failing at construction.
     */
    public final Long time;
    public final int index;

    public StringLongDispatchThunk(String key, Long time, int index) { this.key = key; this.time = time; this.index = index; }

    @Override
    public Object invoke() {
        switch (index) {
            case 0 -> { return bo.app.sc_2.a(key, time); }
            // This target takes the time before the key, the reverse of case 0's order.
            default -> { return PushDeliveryDataStoreProvider$Companion.c(time, key); }
        }
    }
}
