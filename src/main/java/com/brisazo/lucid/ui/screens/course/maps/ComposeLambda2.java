/*
 * Class that cannot be instantiated; its static provide always returns true.
 */
package com.brisazo.lucid.ui.screens.course.maps;

public final class ComposeLambda2 {
    private ComposeLambda2() {
    }

    public static boolean provide() {
        return true;
    }
}
