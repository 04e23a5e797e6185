package com.brisazo.lucid.ui.screens.winback;

public final class WinBackViewModelKeysAlt {
    static j_2 keepFieldType = null;
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.winback.j";
}
