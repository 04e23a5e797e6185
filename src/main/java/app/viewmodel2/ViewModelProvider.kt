/*
 * Returns the ViewModel cached in a ViewModelStore under a string key, and creates one through the
 * factory when the entry is missing or of another class.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import app.utils.DefaultStringKey
import kotlin.reflect.KClass

class ViewModelProvider(
    private val store: ViewModelStore,
    private val factory: androidx.lifecycle.ViewModelProvider.Factory,
    private val extras: CreationExtras
)  {

    fun <T: ViewModel> getOrCreateViewModel(modelClass: KClass<T>, key: String): T {
        val map = store.map
        val viewModel = map[key]
        if (modelClass.isInstance(viewModel)) {
            (factory as? androidx.lifecycle.ViewModelProvider.OnRequeryFactory)?.onRequery(checkNotNull(viewModel))
            return viewModel as T
        }
        // Copies the extras and adds the key under DefaultStringKey, leaving the shared extras
        // unchanged.
        val mutableExtras = MutableCreationExtras(extras).apply {
            putExtra(DefaultStringKey, key)
        }
        // On AbstractMethodError, falls back from KClass creation to Class creation with extras,
        // then to Class creation without them.
        val newViewModel: T = try {
            factory.create(modelClass, mutableExtras)
        } catch (e: AbstractMethodError) {
            try {
                factory.create(modelClass.java, mutableExtras)
            } catch (e: AbstractMethodError) {
                factory.create(modelClass.java)
            }
        }

        // An entry of another class under the same key is replaced, and the old ViewModel is
        // cleared.
        map.put(key, newViewModel)?.clear()
        return newViewModel
    }
}
