/*
 * Declares two suspend reads that each take one string key and deliver a list of Card2 through the
 * Kotlin continuation. getCardsForBook is keyed by book id and getCards by id.
 */
package com.brisazo.lucid.room.daos;

public abstract interface CardDao {
  
  public abstract java.lang.Object getCardsForBook(@org.jetbrains.annotations.NotNull()
  java.lang.String bookId, @org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super java.util.List<card.Card2>> $completion);
  
  public abstract java.lang.Object getCards(@org.jetbrains.annotations.NotNull()
  java.lang.String id, @org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super java.util.List<card.Card2>> $completion);
}
