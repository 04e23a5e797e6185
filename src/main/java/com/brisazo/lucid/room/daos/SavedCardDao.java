/*
 * Declares the suspend and Flow operations over saved cards, along the same lines as the book
 * contract. It has single and list saveCard overloads, setIsDeletedTrue by id, a clear of all
 * cards, a streamed and a one-shot list read, and a lookup by id. Suspend methods deliver through
 * the trailing Continuation and return Object to Java callers.
 */
package com.brisazo.lucid.room.daos;

public abstract interface SavedCardDao {
  
  public abstract java.lang.Object saveCard(@org.jetbrains.annotations.NotNull()
  savedcards.SavedCardEntity entity, @org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
  
  public abstract java.lang.Object saveCard(@org.jetbrains.annotations.NotNull()
  java.util.List<savedcards.SavedCardEntity> entity, @org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
  
  public abstract java.lang.Object setIsDeletedTrue(@org.jetbrains.annotations.NotNull()
  java.lang.String id, @org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
  
  public abstract java.lang.Object clearSavedCards(@org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
  
  /**
   * Returns a Flow, so collectors receive lists over time rather than once, as they do with
   * getAllSavedCardsOneShot.
   */
  @org.jetbrains.annotations.NotNull()
  public abstract kotlinx.coroutines.flow.Flow<java.util.List<savedcards.SavedCardEntity>> getAllSavedCards();
  
  public abstract java.lang.Object getAllSavedCardsOneShot(@org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super java.util.List<savedcards.SavedCardEntity>> $completion);
  
  public abstract java.lang.Object getSavedCardById(@org.jetbrains.annotations.NotNull()
  java.lang.String id, @org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super savedcards.SavedCardEntity> $completion);
}
