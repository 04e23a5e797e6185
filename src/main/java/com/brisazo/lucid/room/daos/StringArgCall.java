/*
 * Function object that captures a BookSearchDaoImpl and a string. When it is invoked with a
 * Continuation, it passes all three to the static BookSearchDaoImpl.invokeDeleteContentNodeList
 * and returns that call's result unchanged.
 */
package com.brisazo.lucid.room.daos;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

public final class StringArgCall implements Function1 {
    public final BookSearchDaoImpl owner;
    public final String query;

    public StringArgCall(BookSearchDaoImpl owner, String query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object invoke(Object o) {
        String query = this.query;
        Continuation continuation = (Continuation) o;
        return BookSearchDaoImpl.invokeDeleteContentNodeList(owner, query, continuation);
    }
}
