/*
 * Keeps WinBackViewModel's qualified class name as a string, beside a static field of that type.
 */
package com.brisazo.lucid.ui.screens.winback;

public final class WinBackViewModel_HiltModules_BindsModule_LazyMapKey {
    static WinBackViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.winback.WinBackViewModel";
}
