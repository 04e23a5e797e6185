/*
 * Stores one experience record as a Room row in the "experience" table, holding each point award
 * in its own nullable column. The companion object gives the fixed award values and computes the
 * speed-reader and daily-chapter awards. totalPoints adds up the stored award columns, so callers
 * fill those columns from the companion values before reading the total.
 */
package experience

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "experience")
data class ExperienceEntity(
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "points_correct_answers")
    val pointsCorrectAnswers: Double?,
    @ColumnInfo(name = "points_lesson_completed")
    val pointsLessonCompleted: Double?,
    @ColumnInfo(name = "points_first_chapter")
    val pointsFirstChapter: Double?,
    @ColumnInfo(name = "points_unit_completed")
    val pointsUnitCompleted: Double?,
    @ColumnInfo(name = "is_speed_reader")
    val isSpeedReader: Boolean?,
    @ColumnInfo(name = "points_speed_reader")
    val pointsSpeedReader: Double?,
    @ColumnInfo(name = "points_chapters_completed_today")
    val pointsChaptersReadToday: Double?,
    @ColumnInfo(name = "chapters_completed_today_count")
    val chaptersCompletedTodayCount: Int?,
    @ColumnInfo(name = "date_created")
    val dateCreated: Long?,
    @ColumnInfo(name = "book_id")
    val bookId: String?,
    @ColumnInfo(name = "unit_id")
    val unitId: String?,
    @ColumnInfo(name = "chapter_id")
    val chapterId: String?
) {
    companion object {
        const val POINTS_PER_CORRECT_ANSWER: Double = 10.0
        const val POINTS_FOR_LESSON_COMPLETED: Double = 25.0
        const val POINTS_FOR_UNIT_COMPLETED: Double = 50.0
        const val POINTS_FOR_FIRST_CHAPTER_COMPLETED: Double = 25.0
        
        /**
         * A speed reader earns 10.0 points and anyone else earns 5.0.
         */
        fun pointsSpeedReader(isSpeedReader: Boolean): Double {
            return when (isSpeedReader) {
                true -> 10.0
                false -> 5.0
            }
        }

        /**
         * The award is looked up by exact count ranges, so 3 chapters give 12.0 and 5 give 20.0.
         * Counts of zero or less, and counts above 999, give 0.0.
         */
        fun pointsChaptersCompletedToday(chapterCount: Int): Double {
            return when (chapterCount) {
                in (Int.MIN_VALUE .. 0) -> 0
                in (1 .. 1) -> 15
                in (2 .. 2) -> 10
                in (3 .. 3) -> 12
                in (4 .. 4) -> 16
                in (5 .. 999) -> 20
                else -> 0
            }.toDouble()
        }
    }
    
    /**
     * A null column counts as zero, so 30.0 correct-answer points plus 25.0 lesson points with all
     * else null total 55.0. The flag, count, date and id columns are not added.
     */
    val totalPoints: Double
        get() = 0.0 + 
                (pointsCorrectAnswers ?: 0.0) +
                (pointsLessonCompleted ?: 0.0) +
                (pointsFirstChapter ?: 0.0) +
                (pointsUnitCompleted ?: 0.0) +
                (pointsSpeedReader ?: 0.0) +
                (pointsChaptersReadToday ?: 0.0)
}
