/*
 * Groups three small helpers: a listener event that ignores its argument, a RemoveSpaceGesture
 * type check, and a string append.
 */
package androidx.activity;

import android.view.inputmethod.RemoveSpaceGesture;

import listeners.ListenerSet;

public final class RemoveSpaceHelper implements ListenerSet.Event {
    @Override
    public void invoke(Object obj) {
        // Intentionally does nothing for the listener.
    }

    public static boolean isRemoveSpaceGesture(Object obj) {
        return obj instanceof RemoveSpaceGesture;
    }

    /**
     * Returns the builder's whole text, including anything already in it, not just str followed by
     * str2.
     */
    public static String joinStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }
}
