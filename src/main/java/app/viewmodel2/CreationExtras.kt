package app.viewmodel2

/**
 * An immutable, type-safe map that carries relevant information used for [ViewModel] creation
 * from a [ViewModelProvider.Factory]. Information in `CreationExtras` can be useful for
 * integrations with libraries.
 */
open class CreationExtras internal constructor() {

    /**
     * Mutable so MutableCreationExtras can fill it; this base class itself never writes to it.
     */
    internal val map: MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     * Key for the elements of [CreationExtras].
     */
    interface Key<T>

    companion object {
        /**
         * Default [CreationExtras] without any elements in it.
         */
        val Empty: CreationExtras = CreationExtras()
    }
}
