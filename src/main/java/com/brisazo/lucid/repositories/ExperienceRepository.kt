/*
 * Keeps experience records in the local Room database and syncs them with a per-user node in
 * Firebase Realtime Database. New entries are only written locally by saveNewEntry. Pushing first
 * pulls the remote map into the local table, then uploads every local row keyed by its id, so rows
 * that exist only remotely are saved locally before the upload. The XP totals read local rows only
 * and add up each row's totalPoints. Sync failures are recorded to Crashlytics and swallowed.
 */
package com.brisazo.lucid.repositories

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.PropertyName
import com.brisazo.lucid.DatabaseRefs
import com.brisazo.lucid.room.AppDatabase
import experience.ExperienceEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.UUID

class ExperienceRepository(private val database: AppDatabase) {

    /**
     * Firebase wire format: the annotations sit on both getter and setter so writes and reads use
     * the same snake_case keys. Every parameter has a default, so Kotlin emits the no-arg
     * constructor and the setters that the Firebase deserializer needs.
     */
    data class FirebaseExperienceEntity(
        @get:PropertyName("id") @set:PropertyName("id") var id: String? = null,
        @get:PropertyName("points_correct_answers") @set:PropertyName("points_correct_answers") var pointsCorrectAnswers: Double? = 0.0,
        @get:PropertyName("points_lesson_completed") @set:PropertyName("points_lesson_completed") var pointsLessonCompleted: Double? = 0.0,
        @get:PropertyName("points_first_chapter") @set:PropertyName("points_first_chapter") var pointsFirstChapter: Double? = 0.0,
        @get:PropertyName("points_unit_completed") @set:PropertyName("points_unit_completed") var pointsUnitCompleted: Double? = 0.0,
        @get:PropertyName("is_speed_reader") @set:PropertyName("is_speed_reader") var isSpeedReader: Boolean? = false,
        @get:PropertyName("points_speed_reader") @set:PropertyName("points_speed_reader") var pointsSpeedReader: Double? = 0.0,
        @get:PropertyName("chapters_completed_today_count") @set:PropertyName("chapters_completed_today_count") var chaptersCompletedTodayCount: Int? = 0,
        @get:PropertyName("points_chapters_completed_today") @set:PropertyName("points_chapters_completed_today") var pointsChaptersReadToday: Double? = 0.0,
        @get:PropertyName("date_created") @set:PropertyName("date_created") var dateCreated: Long? = null,
        @get:PropertyName("book_id") @set:PropertyName("book_id") var bookId: String? = null,
        @get:PropertyName("unit_id") @set:PropertyName("unit_id") var unitId: String? = null,
        @get:PropertyName("chapter_id") @set:PropertyName("chapter_id") var chapterId: String? = null
    )

    /**
     * The first four arguments are positional and follow the constructor order id,
     * pointsCorrectAnswers, pointsLessonCompleted, pointsFirstChapter. Reordering those fields in
     * the data class would silently shift the values.
     */
    private fun toFirebaseExperienceEntity(entity: ExperienceEntity): ExperienceRepository.FirebaseExperienceEntity {
        return ExperienceRepository.FirebaseExperienceEntity(
            entity.id,
            entity.pointsCorrectAnswers,
            entity.pointsLessonCompleted,
            entity.pointsFirstChapter,
            entity.pointsUnitCompleted,
            isSpeedReader = entity.isSpeedReader,
            pointsSpeedReader = entity.pointsSpeedReader,
            chaptersCompletedTodayCount = entity.chaptersCompletedTodayCount,
            pointsChaptersReadToday = entity.pointsChaptersReadToday,
            dateCreated = entity.dateCreated,
            bookId = entity.bookId,
            unitId = entity.unitId,
            chapterId = entity.chapterId,
            )
    }

    /**
     * Exceptions, including upload failures, are caught here and never reach the caller;
     * cancellation is rethrown.
     */
    suspend fun pushExperienceToFirebase(userId: String) {
        // Pulling first merges remote rows into the local table, so the upload below also contains
        // them.
        try {
            pullExperienceFromFirebase(userId)

            val experienceEntities = database.experienceDao().getAllExperience()
            // Each id becomes the child key under the user's experience node.
            val firebaseEntities = experienceEntities.map { it.id to toFirebaseExperienceEntity(it) }

            // updateChildren writes only the listed children and leaves other children of the node
            // as they are. await throws if the task fails, and the catch below handles that.
            DatabaseRefs.experienceRef(userId).updateChildren(firebaseEntities.toMap()).await()
        } catch (e: CancellationException) {
            // If this were not rethrown, the generic catch would record a cancelled coroutine as a
            // crash and the push would not stop.
            throw e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    suspend fun pullExperienceFromFirebase(userId: String) {
        try {
            // One-shot read of the whole experience node. It does not stay subscribed.
            val dataSnapshot = DatabaseRefs.experienceRef(userId).get().await()
            // A missing node gives null and returns with nothing saved. An empty map leads to
            // saving an empty list.
            val experienceMap = dataSnapshot.getValue(ExperienceMapToken()) ?: return

            // The map key is used as the id; the id field stored inside each entry is ignored
            // here.
            val experienceEntityList = experienceMap.map { (id, entity) ->
                ExperienceEntity(
                    id = id,
                    pointsCorrectAnswers = entity.pointsCorrectAnswers,
                    pointsLessonCompleted = entity.pointsLessonCompleted,
                    pointsFirstChapter = entity.pointsFirstChapter,
                    pointsUnitCompleted = entity.pointsUnitCompleted,
                    isSpeedReader = entity.isSpeedReader,
                    pointsSpeedReader = entity.pointsSpeedReader,
                    chaptersCompletedTodayCount = entity.chaptersCompletedTodayCount,
                    pointsChaptersReadToday = entity.pointsChaptersReadToday,
                    dateCreated = entity.dateCreated,
                    bookId = entity.bookId,
                    unitId = entity.unitId,
                    chapterId = entity.chapterId
                )
            }

            database.experienceDao().saveExperienceList(experienceEntityList)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Deletes only local rows, and the remote node is untouched. Unlike the sync methods, this has
     * no try/catch, so DAO errors reach the caller.
     */
    suspend fun clearData() {
        database.experienceDao().deleteAllExperience()
    }

    suspend fun getLatestEntry(): ExperienceEntity? {
        return database.experienceDao().getLatestEntry()
    }

    /**
     * At 15:42:10 UTC the day start is 00:00:00 of that UTC day. Nanoseconds are left in place but
     * toEpochSecond drops them. This is epoch seconds, the same unit saveNewEntry stores in
     * dateCreated.
     */
    suspend fun getTotalXpToday(): Double {
        // Start of the current day in UTC
        val epochSecondNow = ZonedDateTime.now(ZoneOffset.UTC)
            .withHour(0)
            .withMinute(0)
            .withSecond(0)
            .toEpochSecond()

        val experienceEntities = database.experienceDao().getExperienceFromToday(epochSecondNow)
        // No rows from today gives 0.0.
        return experienceEntities.sumByDouble { it.totalPoints }
    }

    /**
     * Loads every row and filters by book in memory, with no book-specific query.
     */
    suspend fun getXpForMap(bookId: String): Double {
        val experienceEntities = database.experienceDao().getAllExperience()
            .filter { it.bookId == bookId }
        return experienceEntities.sumByDouble { it.totalPoints }
    }

    suspend fun getLifetimeXp(): Double {
        return database.experienceDao().getAllExperience().sumByDouble { it.totalPoints }
    }

    suspend fun saveNewEntry(
        correctAnswerPoints: Int,
        isFirstChapter: Boolean,
        completeUnit: Boolean,
        bookId: String,
        unitId: String,
        chapterId: String,
        isSpeedReader: Boolean,
        chaptersCompletedToday: Int
    ): ExperienceEntity {

        // A fresh random id each time, so finishing the same chapter twice produces two separate
        // rows.
        val entry = ExperienceEntity(
            id = UUID.randomUUID().toString(),
            pointsCorrectAnswers = correctAnswerPoints * ExperienceEntity.POINTS_PER_CORRECT_ANSWER,
            pointsLessonCompleted = ExperienceEntity.POINTS_FOR_LESSON_COMPLETED,
            pointsFirstChapter = if(isFirstChapter) ExperienceEntity.POINTS_FOR_FIRST_CHAPTER_COMPLETED else 0.0,
            pointsUnitCompleted = if(completeUnit) ExperienceEntity.POINTS_FOR_UNIT_COMPLETED else 0.0,
            dateCreated = Instant.now().epochSecond,
            bookId = bookId,
            unitId = unitId,
            chapterId = chapterId,
            isSpeedReader = isSpeedReader,
            pointsSpeedReader = ExperienceEntity.pointsSpeedReader(isSpeedReader),
            chaptersCompletedTodayCount = chaptersCompletedToday,
            pointsChaptersReadToday = ExperienceEntity.pointsChaptersCompletedToday(chaptersCompletedToday)
        )

        // Stored locally only, and it reaches Firebase on the next pushExperienceToFirebase.
        database.experienceDao().saveExperience(entry)

        return entry
    }

}
