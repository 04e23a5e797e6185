/*
 * Wraps acquire and release in one private lock, so release's duplicate check and insert never
 * interleave with another thread.
 */
package app.pool

class SynchronizedObjectPool<T : Any>(
    maxSize: Int
): app.pool.SimpleObjectPool<T>(maxSize) {
    private val lock = Any()

    override fun acquire(): T? {
        synchronized(lock) { return super.acquire() }
    }

    override fun release(instance: T): Boolean {
        synchronized(lock) { return super.release(instance) }
    }

}
