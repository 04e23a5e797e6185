/*
 * Class that cannot be instantiated; its static provide always returns true.
 */
package com.brisazo.lucid.ui.screens.course.maps;

public final class ProvideTrueHolder {
    private ProvideTrueHolder() {
    }

    public static boolean provide() {
        return true;
    }
}
