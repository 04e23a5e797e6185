/*
 * Defers one of five calls that each take two captured values. Both are stored as Object and cast
 * by invoke to the selected call's types.
 */
package app.dispatch;

import android.net.Uri;

import app.core.ig_2;

import com.braze.Braze;
import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.brisazo.lucid.ui.screens.course.maps.MapsScreen2Kt;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

// Merged lambda holder: the index selects which target the call runs.
public final class UriSetDispatchThunk implements Function0 {
    public final Object first;
    public final Object second;
    public final int index;

    /**
     * Two constructors exist with different parameter orders; this one takes the selector first.
     */
    public UriSetDispatchThunk(int index, Object first, Object second) { this.index = index; this.first = first; this.second = second; }
    /**
     * Its String parameter still ends up in second, not first.
     */
    public UriSetDispatchThunk(String second, int index, Object first) { this.index = index; this.second = second; this.first = first; }

    @Override
    public Object invoke() {
        // Index 3 passes second before first, the reverse of storage order; index 4 and any
        // unmatched value take the default.
        switch (index) {
            case 0 -> { return ig_2.a((Uri) first, (String) second); }
            case 1 -> { return bo.app.n_2.a((Set) first, (List) second); }
            case 2 -> { return MapsScreen2Kt.openBookLinkFromSheet((d2.a4_2) first, (String) second); }
            case 3 -> { return com.braze.Braze.s((String) second, (String) first); }
            default -> { return TriggerDataStoreProvider$Companion.a(first, (String) second); }
        }
    }
}
