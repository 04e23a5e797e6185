/*
 * Declares the hook a component implements to inject dependencies into a LibraryFragment.
 */
package com.brisazo.lucid.ui.screens.library;

public interface LibraryFragmentInjector {
    public abstract void injectLibraryFragment(LibraryFragment fragment);
}
