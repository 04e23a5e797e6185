/*
 * Keeps up to maxSize released objects in an array used as a stack, so acquire hands back the most
 * recently released one.
 */
package app.pool

open class SimpleObjectPool<T : Any> (
    maxSize: Int
) {

    val items: Array<Any?>
    private var size = 0
    
    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }

        items = arrayOfNulls(maxSize)
    }

    @Suppress("UNCHECKED_CAST")
    open fun acquire(): T? {
        if (size > 0) {
            // Clearing the vacated slot stops the pool from holding a reference to an object it
            // has handed out.
            val lastItem: T = items[--size] as T
            items[size] = null
            return lastItem
        }
        return null
    }

    open fun release(instance: T): Boolean {
        // Compares by identity across every slot, so cost grows with maxSize.
        if (items.any { it === instance }) {
            throw IllegalStateException("Already in the pool!")
        }
        if (size < items.size) {
            items[size] = instance
            ++size
            return true
        }
        // When full, the instance is not stored and the caller keeps it.
        return false
    }

}
