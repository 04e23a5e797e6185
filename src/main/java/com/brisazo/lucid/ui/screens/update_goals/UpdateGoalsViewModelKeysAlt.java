/*
 * Same key holder as UpdateGoalsViewModelKeys, but without an explicit constructor.
 */
package com.brisazo.lucid.ui.screens.update_goals;

public final class UpdateGoalsViewModelKeysAlt {
    static UpdateGoalsViewModel keepFieldType = null;
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.update_goals.UpdateGoalsViewModel";
}
