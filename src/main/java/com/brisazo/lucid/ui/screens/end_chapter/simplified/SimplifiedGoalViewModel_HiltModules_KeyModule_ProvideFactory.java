/*
 * Non-instantiable holder whose static provide() always returns true.
 */
package com.brisazo.lucid.ui.screens.end_chapter.simplified;

public final class SimplifiedGoalViewModel_HiltModules_KeyModule_ProvideFactory {
    private SimplifiedGoalViewModel_HiltModules_KeyModule_ProvideFactory() {}

    public static boolean provide() {
        return true;
    }
}
