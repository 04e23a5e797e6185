/*
 * Non-instantiable holder whose provide method always returns true.
 */
package com.brisazo.lucid.ui.screens.update_goals;

public final class UpdateGoalsModule {
    private UpdateGoalsModule() {
    }

    public static boolean provide() {
        return true;
    }
}
