package com.brisazo.lucid.ui.screens.select_a_course;

public final class SelectACourseKeepHolderAlt {
    // Keeps the keyed class referenced; the key string names it for lookup.
    static SelectACourseViewModel keepFieldType;

    /**
     * This is the same key as in SelectACourseKeepHolder; change both together.
     */
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.select_a_course.SelectACourseViewModel";
}
