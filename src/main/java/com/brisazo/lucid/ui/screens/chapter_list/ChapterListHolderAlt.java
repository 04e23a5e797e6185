/*
 * Same shape as BadgeSecondaryLambda: a static field typed as WeeklyCourseViewModel plus that
 * class's name string.
 */
package com.brisazo.lucid.ui.screens.chapter_list;

public final class ChapterListHolderAlt {
    static WeeklyCourseViewModel keepFieldType;
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.chapter_list.WeeklyCourseViewModel";
}
