package com.brisazo.lucid.ui.screens.course.maps;

/**
 * Refers to q1_2 only by a name string and a field type. Nothing here assigns the field.
 */
public final class LazyClassKeyRegistry {
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.course.maps.q1";
    static q1_2 keepFieldType;
}
