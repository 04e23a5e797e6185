/*
 * Declares five search lookups over content nodes, each taking a query string and a pattern string
 * and producing a list of ContentNodeEntity. Every method has the compiled shape of a Kotlin
 * suspend function: the list arrives through the Continuation, and the returned Object is either
 * that list or the coroutine suspension marker.
 */
package com.brisazo.lucid.room.daos;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.content.ContentNodeEntity;
import kotlin.coroutines.Continuation;

public interface BookSearchDao {
    Object getMatchingBooksByTitle(@NotNull String query, @NotNull String pattern, @NotNull Continuation<? super List<ContentNodeEntity>> continuation);

    Object getMatchingBooksByDescription(@NotNull String query, @NotNull String pattern, @NotNull Continuation<? super List<ContentNodeEntity>> continuation);

    Object getMatchingBooksByAuthor(@NotNull String query, @NotNull String pattern, @NotNull Continuation<? super List<ContentNodeEntity>> continuation);

    Object getMatchingBooksByAboutTheBook(@NotNull String query, @NotNull String pattern, @NotNull Continuation<? super List<ContentNodeEntity>> continuation);

    Object getMatchingBooksByAboutTheAuthor(@NotNull String query, @NotNull String pattern, @NotNull Continuation<? super List<ContentNodeEntity>> continuation);
}
