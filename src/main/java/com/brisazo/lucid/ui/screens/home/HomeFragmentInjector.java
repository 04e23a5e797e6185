/*
 * Declares the single hook through which a component injects dependencies into a HomeFragment.
 */
package com.brisazo.lucid.ui.screens.home;

public interface HomeFragmentInjector {
    public abstract void injectHomeFragment(HomeFragment fragment);
}
