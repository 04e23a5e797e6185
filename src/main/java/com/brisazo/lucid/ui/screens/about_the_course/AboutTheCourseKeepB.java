package com.brisazo.lucid.ui.screens.about_the_course;

// Keeps the view model type and the key under which it is looked up by class name.
public final class AboutTheCourseKeepB {
    static AboutTheCourseViewModel keepFieldType;
    /**
     * Same key string as AboutTheCourseKeepA; change both together.
     */
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.about_the_course.AboutTheCourseViewModel";
}
