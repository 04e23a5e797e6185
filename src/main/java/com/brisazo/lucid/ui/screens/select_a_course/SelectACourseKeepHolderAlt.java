package com.brisazo.lucid.ui.screens.select_a_course;

public final class SelectACourseKeepHolderAlt {
    // Keeps the keyed class referenced; the key string names it for lookup.
    static e_2 keepFieldType;

    /**
     * This is the same key as in SelectACourseKeepHolder; change both together.
     */
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.select_a_course.e";
}
