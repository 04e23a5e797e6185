package app.viewmodel2

/**
 * An implementation of [CreationExtras] to which mutable operations apply.
 */
class MutableCreationExtras @JvmOverloads constructor(
    initialExtras: CreationExtras = Empty
) : CreationExtras() {

    init {
        // Copies the entries once; later puts on either instance do not reach the other.
        this.map.putAll(initialExtras.map)
    }

    /**
     * Returns the value associated with the given [key], or null if there is none.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getExtra(key: Key<T>): T? = this.map[key] as T?

    /**
     * Associates the given [key] with a value. If such a key already exists, it replaces
     * the old value with a given [t].
     */
    fun <T> putExtra(key: Key<T>, t: T) {
        this.map[key] = t
    }
}
