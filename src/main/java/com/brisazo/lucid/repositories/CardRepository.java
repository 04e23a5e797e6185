/*
 * Declares suspending lookups that return Card2 lists, one keyed by an id and one by a book id.
 */
package com.brisazo.lucid.repositories;

import java.util.List;

import card.Card2;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface CardRepository {
    Object getCards(@NotNull String id, @NotNull Continuation<? super List<Card2>> continuation);

    Object getCardsForBook(@NotNull String bookId, @NotNull Continuation<? super List<Card2>> continuation);
}
