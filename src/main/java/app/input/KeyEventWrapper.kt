package app.input

import android.view.KeyEvent

/**
 * Wraps a native [KeyEvent].
 */
class KeyEventWrapper(val nativeEvent: KeyEvent) {
    /**
     * Wrappers are equal exactly when their native events are equal, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        return other is KeyEventWrapper && nativeEvent == other.nativeEvent
    }

    // We use the hash code of the native event.
    override fun hashCode(): Int {
        return nativeEvent.hashCode()
    }

    override fun toString() = "KeyEvent(nativeKeyEvent=$nativeEvent)"
}
