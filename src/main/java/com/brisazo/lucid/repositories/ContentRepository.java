/*
 * Declares read access to content nodes and their metadata. Most node lookups come in two forms: a
 * Flow that can emit over time, and a suspending one-shot call that returns a single result
 * through the continuation. Child nodes, child counts, accolades, genres, other tags and a map
 * lesson number are each fetched by a node or parent id.
 */
package com.brisazo.lucid.repositories;

import app.content.Accolade;
import app.content.ContentNodeEntity;
import app.content.ContentNodeGenreEntity;
import app.content.ContentNodeOtherTagEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface ContentRepository {
    Object getAccolades(@NotNull String nodeId, @NotNull Continuation<? super List<Accolade>> continuation);

    Object getChildrenNodeCount(@NotNull String parentId, @NotNull Continuation<? super Integer> continuation);

    /**
     * Flow counterpart of getChildrenNodesOneShot for a single parent id.
     */
    @NotNull
    Flow<List<ContentNodeEntity>> getChildrenNodes(@NotNull String parentId);

    Object getChildrenNodesOneShot(@NotNull String parentId, @NotNull Continuation<? super List<ContentNodeEntity>> continuation);

    /**
     * Overload taking several parent ids; it yields SimpleContentNodeEntity values rather than
     * ContentNodeEntity.
     */
    Object getChildrenNodesOneShot(@NotNull List<String> parentIds, @NotNull Continuation<? super List<ContentNodeRepository.SimpleContentNodeEntity>> continuation);

    @NotNull
    Flow<ContentNodeEntity> getContentNode(@NotNull String nodeId);

    Object getContentNodeOneShot(@NotNull String nodeId, @NotNull Continuation<? super ContentNodeEntity> continuation);

    Object getContentNodeOneShotOrNull(@NotNull String nodeId, @NotNull Continuation<? super ContentNodeEntity> continuation);

    @NotNull
    Flow<List<ContentNodeEntity>> getContentNodes(@NotNull List<String> nodeIds);

    Object getContentNodesOneShot(@NotNull List<String> nodeIds, @NotNull Continuation<? super List<ContentNodeEntity>> continuation);

    Object getGenres(@NotNull String nodeId, @NotNull Continuation<? super List<ContentNodeGenreEntity>> continuation);

    Object getMapLessonNumber(@NotNull String nodeId, @NotNull Continuation<? super Integer> continuation);

    Object getOtherTags(@NotNull String nodeId, @NotNull Continuation<? super List<ContentNodeOtherTagEntity>> continuation);
}
