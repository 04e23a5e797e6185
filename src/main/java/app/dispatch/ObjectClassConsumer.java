/*
 * Groups two static helpers with an event callback. combineHash folds a map's hash into a running
 * hash, and isDeleteRangeGesture tests an object's runtime type.
 */
package app.dispatch;

import android.view.inputmethod.DeleteRangeGesture;

import java.util.Map;

public final class ObjectClassConsumer implements db.Listeners.Event {
    /**
     * Adds the map's hash before scaling: hash 3, map hash 4 and multiplier 31 give (4+3)*31 =
     * 217. Int overflow wraps, and a null map throws NullPointerException.
     */
    public static int combineHash(int hash, Map map, int multiplier) {
        return (map.hashCode() + hash) * multiplier;
    }

    public static boolean isDeleteRangeGesture(Object obj) {
        return obj instanceof DeleteRangeGesture;
    }

    @Override
    public void invoke(Object obj) {
        app.core.EventListener listener = (app.core.EventListener) obj;
    }
}
