/*
 * Function object that captures a CourseCategoryDao_Impl and a list. When it is invoked with a
 * Continuation, it passes all three to the static
 * CourseCategoryDao_Impl.runInsertCourseCategoriesAfterClearing and returns that call's result
 * unchanged.
 */
package com.brisazo.lucid.room.daos;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

public final class ListArgCall2 implements Function1 {
    public final CourseCategoryDao_Impl owner;
    public final List list;

    public ListArgCall2(CourseCategoryDao_Impl owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public final Object invoke(Object o) {
        List list = this.list;
        Continuation continuation = (Continuation) o;
        return CourseCategoryDao_Impl.runInsertCourseCategoriesAfterClearing(
                owner, list, continuation);
    }
}
