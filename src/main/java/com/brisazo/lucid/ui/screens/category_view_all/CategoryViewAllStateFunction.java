/*
 * Binds a list, a g_2 value and SharedPrefs. Each call casts its argument to ui.lazy.m0_2 and
 * passes all four to CategoryViewAllScreenKt.buildGridItems, returning its result.
 */
package com.brisazo.lucid.ui.screens.category_view_all;

import ui.lazy.m0_2;

import com.brisazo.lucid.util.SharedPrefs;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CategoryViewAllStateFunction implements Function1 {
    public final List first;
    public final g_2 second;
    public final SharedPrefs third;

    public CategoryViewAllStateFunction(List first_, g_2 second_, SharedPrefs third_) {
        first = first_;
        second = second_;
        third = third_;
    }

    @Override
    public final Object invoke(Object p) {
        return CategoryViewAllScreenKt.buildGridItems(first, second, third, (m0_2) p);
    }
}
