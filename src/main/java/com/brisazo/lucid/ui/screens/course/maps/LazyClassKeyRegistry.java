package com.brisazo.lucid.ui.screens.course.maps;

/**
 * Refers to MapsViewModel only by a name string and a field type. Nothing here assigns the field.
 */
public final class LazyClassKeyRegistry {
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.course.maps.MapsViewModel";
    static MapsViewModel keepFieldType;
}
