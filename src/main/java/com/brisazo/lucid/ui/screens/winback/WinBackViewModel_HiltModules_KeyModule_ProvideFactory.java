/*
 * Cannot be instantiated; its one static method, provide, always returns true.
 */
package com.brisazo.lucid.ui.screens.winback;

public final class WinBackViewModel_HiltModules_KeyModule_ProvideFactory {
    private WinBackViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    public static boolean provide() {
        return true;
    }
}
