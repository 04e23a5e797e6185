package com.brisazo.lucid.ui.screens.end_chapter.simplified;

// The field keeps the referenced class so its name stays in step with the key string.
public final class ComposeLambda2 {
    /**
     * Only the declared type matters; the field is not initialized here.
     */
    static h keepFieldType;
    /**
     * Must match the fully qualified name of h above.
     */
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.end_chapter.simplified.h";
}
