package com.brisazo.lucid.ui.screens.course.maps;

/**
 * Refers to MapsViewModel both by a name string and by a field type. Nothing here assigns the field.
 */
public final class LazyClassKeyHolder {
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.course.maps.MapsViewModel";
    static MapsViewModel keepFieldType;
}
