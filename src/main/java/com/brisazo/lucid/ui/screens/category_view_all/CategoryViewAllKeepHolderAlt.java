package com.brisazo.lucid.ui.screens.category_view_all;

public final class CategoryViewAllKeepHolderAlt {

    /**
     * Uses the same key string as CategoryViewAllKeepHolder, so change both together.
     */
    static CategoryViewAllViewModel keepFieldType;

    // Class name used as the view model's map key.
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.category_view_all.CategoryViewAllViewModel";
}
