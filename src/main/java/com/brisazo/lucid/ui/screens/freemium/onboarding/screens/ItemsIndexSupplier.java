/*
 * Zero-argument callback that stores a click handler, a list and an index. On invoke it hands all
 * three to CourseItemsContent.selectCourse and returns whatever that call returns.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemsIndexSupplier implements Function0 {
    public final Function1 onClick;
    public final List items;
    public final int index;
    public ItemsIndexSupplier(Function1 onClick, List items, int index) {
        this.onClick = onClick;
        this.items = items;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return CourseItemsContent.selectCourse(onClick, items, index);
    }
}
