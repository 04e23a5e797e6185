package com.brisazo.lucid.ui.screens.category_view_all;

public final class CategoryViewAllKeepHolder {

    /**
     * Never assigned in this class, so it stays null unless set elsewhere.
     */
    static CategoryViewAllViewModel keepFieldType;

    // Class name used as the view model's map key.
    public static String lazyClassKeyName = "com.brisazo.lucid.ui.screens.category_view_all.CategoryViewAllViewModel";
}
