/*
 * Resolves the ViewModelStoreOwner for Compose code, trying an owner provided through the
 * composition first.
 */
package app.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner

object ViewModelStoreOwnerProvider {

    /**
     * Defaults to null, so composition trees without a provider fall through to the view-tree
     * lookup.
     */
    val LocalViewModelStoreOwner = compositionLocalOf<ViewModelStoreOwner?> { null }

    @Composable
    fun get(): ViewModelStoreOwner? {
        var owner = LocalViewModelStoreOwner.current
        // Falls back to the owner attached to the hosting Android view, and the result can still
        // be null.
        if (owner == null) owner = ViewTreeViewModelStoreOwner.get(LocalView.current)
        return owner
    }

}
