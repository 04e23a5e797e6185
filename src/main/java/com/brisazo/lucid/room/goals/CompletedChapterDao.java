/*
 * Declares the completed-chapter queries as Continuation-taking calls, plus a Flow that re-emits
 * the whole table, and CompletedChapterDaoImpl implements them over the completed_chapter table.
 */
package com.brisazo.lucid.room.goals;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface CompletedChapterDao {
   @NotNull
   Flow<List<CompletedChapterEntity>> getAllCompletedChapters();

   Object getAllCompletedChaptersOneShot(@NotNull Continuation<? super List<CompletedChapterEntity>> continuation);

   /**
    * Resolves to true when the table has no rows, which the implementation gets from a COUNT(*) =
    * 0 query.
    */
   Object isCompletedChaptersEmpty(@NotNull Continuation<? super Boolean> continuation);

   Object getCompletedChapter(@NotNull String chapterId, @NotNull Continuation<? super CompletedChapterEntity> continuation);

   Object addCompletedChapter(@NotNull CompletedChapterEntity completedChapter, @NotNull Continuation<? super Unit> continuation);

   Object addCompletedChapters(@NotNull List<CompletedChapterEntity> completedChapters, @NotNull Continuation<? super Unit> continuation);

   Object deleteAllCompletedChapters(@NotNull Continuation<? super Unit> continuation);
}
