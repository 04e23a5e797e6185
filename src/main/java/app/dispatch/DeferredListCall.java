/*
 * Wraps a captured ArrayList in a Kotlin Function0. invoke() hands it to bo.app.g0_2.c for kind 0
 * and to BrazeGeofenceManager.i for any other kind.
 */
package app.dispatch;

import com.braze.managers.BrazeGeofenceManager;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/// Deferred call on a captured list, picked by `kind`.
public final class DeferredListCall implements Function0 {
    public final ArrayList list;
    public final int kind;

    public DeferredListCall(int kind, ArrayList list) {
        this.kind = kind;
        // Only the reference is stored, so changes made to the list before invoke() are what the
        // target receives.
        this.list = list;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return bo.app.g0_2.c(list);
            default: return BrazeGeofenceManager.i(list);
        }
    }
}
