package com.brisazo.lucid.ui.screens.winback;

public final class WinBackModule {
    private WinBackModule() {
    }

    public static boolean provide() {
        return true;
    }
}
