/*
 * Holds the fully qualified UpdateGoalsViewModel class name as a mutable static string, plus a
 * null static field typed UpdateGoalsViewModel.
 */
package com.brisazo.lucid.ui.screens.update_goals;

public final class UpdateGoalsViewModelKeys {
    static UpdateGoalsViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.update_goals.UpdateGoalsViewModel";

    public UpdateGoalsViewModelKeys() {
    }
}
