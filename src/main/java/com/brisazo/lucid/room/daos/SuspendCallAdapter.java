/*
 * Wraps a call to HomeScreenCategoryDaoImpl.callInsertCategoriesAndBooks as a one-argument
 * Function1. The dao and two lists are captured at construction, and invoke takes the Continuation
 * as its argument. This lets a suspend body be passed around as a plain function object.
 */
package com.brisazo.lucid.room.daos;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SuspendCallAdapter implements Function1 {

    public final HomeScreenCategoryDaoImpl dao;

    public final List f$0;

    public final List f$1;

    public SuspendCallAdapter(HomeScreenCategoryDaoImpl homeScreenCategoryDaoImpl, List list, List list2) {
        this.dao = homeScreenCategoryDaoImpl;
        this.f$0 = list;
        this.f$1 = list2;
    }

    @Override
    public final Object invoke(Object obj) {
        // f$0 is passed first and f$1 second, keeping the constructor's list then list2 order.
        List list = this.f$1;
        Continuation continuation = (Continuation) obj;
        return HomeScreenCategoryDaoImpl.callInsertCategoriesAndBooks(dao, f$0, list, continuation);
    }
}
