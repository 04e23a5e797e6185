/*
 * Function object that captures a BookSearchDaoImpl and a list. When it is invoked with a
 * Continuation, it passes all three to the static BookSearchDaoImpl.invokeGetNodesThatNeedUpdate
 * and returns whatever that call returns.
 */
package com.brisazo.lucid.room.daos;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

public final class ListArgCall implements Function1 {
    public final BookSearchDaoImpl owner;
    public final List list;

    public ListArgCall(BookSearchDaoImpl owner, List list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public final Object invoke(Object o) {
        List list = this.list;
        Continuation continuation = (Continuation) o;
        return BookSearchDaoImpl.invokeGetNodesThatNeedUpdate(owner, list, continuation);
    }
}
