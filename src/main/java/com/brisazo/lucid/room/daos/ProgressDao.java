/*
 * Declares the store that maps node ids to double progress values, read either as streams or as
 * one-shot queries. ProgressDaoImpl implements it over the progressPointsDict table. Its writes
 * use INSERT OR REPLACE, and its Flow reads re-run whenever that table changes. Single and list
 * overloads share a name, so the argument type picks the overload.
 */
package com.brisazo.lucid.room.daos;

public abstract interface ProgressDao {
  public abstract java.lang.Object updateProgress(@org.jetbrains.annotations.NotNull()
  app.progress.ProgressEntity entity, @org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
  
  public abstract java.lang.Object updateProgress(@org.jetbrains.annotations.NotNull()
  java.util.List<app.progress.ProgressEntity> entities, @org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
  
  public abstract java.lang.Object clearProgress(@org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);
  
  @org.jetbrains.annotations.NotNull()
  public abstract kotlinx.coroutines.flow.Flow<java.util.List<app.progress.ProgressEntity>> getAllProgressPoints();
  
  /**
   * Despite its name, the implementation returns every row of the table, the same as
   * getAllProgressPoints but delivered once.
   */
  public abstract java.lang.Object getAllProgressPointsForUserOneShot(@org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super java.util.List<app.progress.ProgressEntity>> $completion);
  
  /**
   * Resolves to null when no row matches or the stored progress is null, so callers must handle a
   * missing value.
   */
  public abstract java.lang.Object getProgressForNode(@org.jetbrains.annotations.NotNull()
  java.lang.String nodeId, @org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super java.lang.Double> $completion);
  
  @org.jetbrains.annotations.NotNull()
  public abstract kotlinx.coroutines.flow.Flow<java.lang.Double> getProgressForNodeFlow(@org.jetbrains.annotations.NotNull()
  java.lang.String nodeId);
  
  /**
   * Takes any number of ids and yields rows only for ids that have one, in no guaranteed order.
   */
  @org.jetbrains.annotations.NotNull()
  public abstract kotlinx.coroutines.flow.Flow<java.util.List<app.progress.ProgressEntity>> getProgressForNodesFlow(@org.jetbrains.annotations.NotNull()
  java.util.List<java.lang.String> nodeIds);
  
  public abstract java.lang.Object getProgressForNodesOneShot(@org.jetbrains.annotations.NotNull()
  java.util.List<java.lang.String> nodeIds, @org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super java.util.List<app.progress.ProgressEntity>> $completion);
}
