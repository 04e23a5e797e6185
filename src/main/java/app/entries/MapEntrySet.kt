/*
 * Membership and removal checks for a map's entry set: contains and remove answer false for
 * objects that are not entries, then defer to containsEntry and removeEntry, whose default casts
 * and calls the superclass removal.
 */
package app.entries

import kotlin.collections.i_2

internal abstract class MapEntrySet<E : Map.Entry<K, V>, K, V> : i_2<E>(0) {
    final override fun contains(element: E): Boolean {
        if (element !is Map.Entry<*, *>) return false
        return containsEntry(element)
    }

    abstract fun containsEntry(entry: Map.Entry<K, V>): Boolean

    open fun removeEntry(entry: Map.Entry<*, *>): Boolean {
        @Suppress("UNCHECKED_CAST")
        return super.remove(entry as E)
    }

    final override fun remove(element: E): Boolean {
        if (element !is Map.Entry<*, *>) return false
        return removeEntry(element)
    }
}
