/*
 * Suspend-style storage access for teach lessons and the teach maps they belong to, with writes
 * and lookups keyed by lesson id or map id. Each method takes a Continuation as its last parameter
 * and returns either its result or the suspension marker; writes complete with Unit.
 */
package com.brisazo.lucid.room.daos;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import app.content.ContentNodeEntity;
import teach.TeachLessonEntity;
import teach.TeachMapEntity;
import kotlin.coroutines.Continuation;

public interface LessonMapDao {
    Object insertLessons(@NotNull List<TeachLessonEntity> lessons, @NotNull Continuation<? super Unit> continuation);

    Object getLesson(@NotNull String lessonId, @NotNull Continuation<? super TeachLessonEntity> continuation);

    Object getMapNodes(@NotNull Continuation<? super List<ContentNodeEntity>> continuation);

    Object getMaps(@NotNull Continuation<? super List<TeachMapEntity>> continuation);

    Object insertMap(@NotNull TeachMapEntity lessonMap, @NotNull Continuation<? super Unit> continuation);

    Object deleteMap(@NotNull String mapId, @NotNull Continuation<? super Unit> continuation);

    /**
     * Lessons are removed by the id of their map rather than by their own ids.
     */
    Object deleteLessons(@NotNull String mapId, @NotNull Continuation<? super Unit> continuation);

    Object lastModified(@NotNull String mapId, @NotNull Continuation<? super Long> continuation);

    Object isTeachMap(@NotNull String mapId, @NotNull Continuation<? super Boolean> continuation);

    Object mapIdForLesson(@NotNull String lessonId, @NotNull Continuation<? super String> continuation);
}
