/*
 * Declares suspending course queries that each return a list of CourseEntity: every course, the
 * courses under one category id, or the courses matching a list of ids.
 */
package com.brisazo.lucid.repositories;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.course.model.CourseEntity;

import org.jetbrains.annotations.NotNull;

public interface CourseRepository2 {
    Object getAllCourses(@NotNull Continuation<? super List<CourseEntity>> continuation);

    Object getCoursesByCategoryId(@NotNull String categoryId, @NotNull Continuation<? super List<CourseEntity>> continuation);

    Object getCoursesById(@NotNull List<String> ids, @NotNull Continuation<? super List<CourseEntity>> continuation);
}
