package com.brisazo.lucid.ui.screens.experience;

// The field keeps the referenced class so its name stays in step with the key string.
public final class ChapterListThunkString {
    /**
     * Only the declared type matters; the field is not initialized here.
     */
    static ExperienceViewModel keepFieldType;
    /**
     * Must match the fully qualified name of j above.
     */
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.experience.ExperienceViewModel";
}
