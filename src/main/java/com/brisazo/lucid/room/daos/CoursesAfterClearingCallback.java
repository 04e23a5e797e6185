/*
 * Adapts a DAO and a course list into a one-argument function whose invoke passes both, together
 * with the continuation it receives, to NewCourseDao_Impl.insertCoursesAfterClearingDelegate and
 * returns that call's result.
 */
package com.brisazo.lucid.room.daos;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

// Transaction block that runs the default clear-then-insert logic for courses.
public final class CoursesAfterClearingCallback implements Function1 {
   public final NewCourseDao_Impl dao;
   public final List courses;

   public CoursesAfterClearingCallback(NewCourseDao_Impl dao, List courses) {
      this.dao = dao;
      this.courses = courses;
   }

   @Override
   public final Object invoke(Object continuation) {
      return NewCourseDao_Impl.insertCoursesAfterClearingDelegate(this.dao, this.courses, (Continuation) continuation);
   }
}
