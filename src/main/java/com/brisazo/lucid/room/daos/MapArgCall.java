/*
 * Function object that captures a BookSearchDaoImpl and a map. When it is invoked with a
 * Continuation, it passes all three to the static BookSearchDaoImpl.invokeUpdateContentNode and
 * returns that call's result unchanged.
 */
package com.brisazo.lucid.room.daos;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

public final class MapArgCall implements Function1 {
    public final BookSearchDaoImpl owner;
    public final Map map;

    public MapArgCall(BookSearchDaoImpl owner, Map map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    public final Object invoke(Object o) {
        Map map = this.map;
        Continuation continuation = (Continuation) o;
        return BookSearchDaoImpl.invokeUpdateContentNode(owner, map, continuation);
    }
}
