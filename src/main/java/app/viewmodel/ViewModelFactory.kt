/*
 * Fetches or creates a ViewModel of a given class from an owner's ViewModelStore, using the
 * owner's default factory and the given extras when the owner has one.
 */
package app.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ViewModelFactory {

    @Composable
    fun <T: ViewModel> createViewModel(modelClass: KClass<T>, owner: ViewModelStoreOwner,
                                       extras: CreationExtras): T {
        val provider = if (owner is HasDefaultViewModelProviderFactory) {
            ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
        } else {
            // Owners without a default factory get the plain factory and empty extras
            ViewModelProvider(owner.viewModelStore, ViewModelProvider.NewInstanceFactory.instance,
                CreationExtras.Empty)
        }

        // Local and anonymous classes have no canonical name, so they are rejected before any
        // lookup.
        val canonicalName = modelClass.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key embeds the canonical name, so repeated calls with the same class and owner
        // return the instance already held in that store rather than a new one.
        return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass.java)
    }

}
