/*
 * Declares course category access: a suspending lookup of one CourseCategoryEntity by id, and a
 * Flow of the category list.
 */
package com.brisazo.lucid.repositories;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.course.model.CourseCategoryEntity;

import org.jetbrains.annotations.NotNull;

public interface CourseCategoryRepository2 {
    Object getCourseCategoryById(@NotNull String id, @NotNull Continuation<? super CourseCategoryEntity> continuation);

    @NotNull
    Flow<List<CourseCategoryEntity>> getCourseCategories();
}
