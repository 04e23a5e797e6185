/*
 * Declares one suspending query that returns the NewCourseEntity list for the given ids.
 */
package com.brisazo.lucid.repositories;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.course.model.NewCourseEntity;

import org.jetbrains.annotations.NotNull;

public interface NewCourseRepository {
    Object getNewCourses(@NotNull List<String> ids, @NotNull Continuation<? super List<NewCourseEntity>> continuation);
}
