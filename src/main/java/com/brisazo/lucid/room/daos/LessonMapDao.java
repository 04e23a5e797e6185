package com.brisazo.lucid.room.daos;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import app.content.ContentNodeEntity;
import si.Lesson;
import si.LessonMap;
import sk.Continuation;

/**
 * Lesson and lesson-map access. Each method ends with a continuation and returns Object, which is
 * how Kotlin suspend functions appear from Java.
 */
public interface LessonMapDao {
    Object insertLessons(@NotNull List<Lesson> lessons, @NotNull Continuation<? super Unit> continuation);

    Object getLesson(@NotNull String lessonId, @NotNull Continuation<? super Lesson> continuation);

    Object getMapNodes(@NotNull Continuation<? super List<ContentNodeEntity>> continuation);

    Object getMaps(@NotNull Continuation<? super List<LessonMap>> continuation);

    Object insertMap(@NotNull LessonMap lessonMap, @NotNull Continuation<? super Unit> continuation);

    Object deleteMap(@NotNull String mapId, @NotNull Continuation<? super Unit> continuation);

    /**
     * Keyed by map id, not lesson id, so this targets the lessons belonging to one map.
     */
    Object deleteLessons(@NotNull String mapId, @NotNull Continuation<? super Unit> continuation);

    Object lastModified(@NotNull String mapId, @NotNull Continuation<? super Long> continuation);

    Object isTeachMap(@NotNull String mapId, @NotNull Continuation<? super Boolean> continuation);

    Object mapIdForLesson(@NotNull String lessonId, @NotNull Continuation<? super String> continuation);
}
