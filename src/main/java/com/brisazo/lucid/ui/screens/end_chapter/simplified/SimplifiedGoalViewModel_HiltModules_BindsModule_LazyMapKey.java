package com.brisazo.lucid.ui.screens.end_chapter.simplified;

// The field keeps the referenced class so its name stays in step with the key string.
public final class SimplifiedGoalViewModel_HiltModules_BindsModule_LazyMapKey {
    /**
     * Only the declared type matters; the field is not initialized here.
     */
    static SimplifiedGoalViewModel keepFieldType;
    /**
     * Must match the fully qualified name of SimplifiedGoalViewModel above.
     */
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.end_chapter.simplified.SimplifiedGoalViewModel";
}
