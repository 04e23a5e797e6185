package app.dispatch;

import app.core.wg_2;

import java.util.Comparator;

/// Comparator delegating to the SDK's ordering of `ga_2` values.
public final class DeferredComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        return wg_2.a((bo.app.ga_2) lhs, (bo.app.ga_2) rhs);
    }
}
