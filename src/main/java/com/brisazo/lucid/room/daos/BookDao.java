/*
 * Declares the suspend and Flow operations over saved books. Each method with a trailing
 * Continuation is a Kotlin suspend function, so a Java caller gets back an Object that is either
 * the result or a suspension marker. Flow methods return streams instead. Writes come as
 * single-entity and list overloads, and several reads come in pairs: one as a stream and one as a
 * one-shot query.
 */
package com.brisazo.lucid.room.daos;

public abstract interface BookDao {
  
  public abstract java.lang.Object saveBook(@org.jetbrains.annotations.NotNull()
  books.SavedBookEntity savedBookEntity, @org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
  
  /**
   * List overload of saveBook; a List argument resolves here rather than to the single-entity
   * form.
   */
  public abstract java.lang.Object saveBook(@org.jetbrains.annotations.NotNull()
  java.util.List<books.SavedBookEntity> savedBookEntity, @org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
  
  public abstract java.lang.Object setIsDeletedTrue(@org.jetbrains.annotations.NotNull()
  java.lang.String id, @org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
  
  public abstract java.lang.Object clearBooks(@org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
  
  @org.jetbrains.annotations.NotNull()
  public abstract kotlinx.coroutines.flow.Flow<java.util.List<books.SavedBookEntity>> getAllBooksInLibrary();
  
  /**
   * Emits ContentNodeEntity lists, not the SavedBookEntity lists that getAllBooksInLibrary emits,
   * so the two reads are not interchangeable.
   */
  @org.jetbrains.annotations.NotNull()
  public abstract kotlinx.coroutines.flow.Flow<java.util.List<app.content.ContentNodeEntity>> getAllSavedBooks();
  
  public abstract java.lang.Object getAllSavedBooksOneShot(@org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super java.util.List<app.content.ContentNodeEntity>> $completion);
  
  public abstract java.lang.Object getSavedBookByID(@org.jetbrains.annotations.NotNull()
  java.lang.String id, @org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super books.SavedBookEntity> $completion);
  
  @org.jetbrains.annotations.NotNull()
  public abstract kotlinx.coroutines.flow.Flow<java.lang.Boolean> isBookSavedFlow(@org.jetbrains.annotations.NotNull()
  java.lang.String bookId);
  
  /**
   * One-shot form of isBookSavedFlow: the Boolean arrives once through the continuation instead of
   * as a stream.
   */
  public abstract java.lang.Object isBookSaved(@org.jetbrains.annotations.NotNull()
  java.lang.String bookId, @org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super java.lang.Boolean> $completion);
}
