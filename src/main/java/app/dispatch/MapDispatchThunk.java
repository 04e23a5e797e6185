/*
 * Defers one of two calls that take the same LinkedHashMap, passing it to the selected call when
 * invoke runs.
 */
package app.dispatch;

import com.braze.storage.PushDeliveryDataStoreProvider$Companion;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

// Merged lambda holder: the index selects which target the call runs.
public final class MapDispatchThunk implements Function0 {
    /**
     * Only the reference is stored, so entries added or removed after construction are part of
     * what invoke passes on.
     */
    public final LinkedHashMap map;
    public final int index;

    public MapDispatchThunk(LinkedHashMap map, int index) { this.index = index; this.map = map; }

    @Override
    public Object invoke() {
        switch (index) {
            case 0 -> { return bo.app.sc_2.a(map); }
            default -> { return PushDeliveryDataStoreProvider$Companion.b(map); }
        }
    }
}
