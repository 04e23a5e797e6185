package com.brisazo.lucid.repositories

import com.brisazo.lucid.room.goals.CompletedChapterEntity
import com.google.firebase.database.GenericTypeIndicator
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GoalsRepository (

    private val dateFormat: String

) {

    /**
     * Offset is fixed when the repository is built, so a later daylight-saving or zone change is
     * not picked up.
     */
    val localOffset: ZoneOffset = ZoneId.systemDefault().rules.getOffset(Instant.now())

    class DoubleMapTypeToken: GenericTypeIndicator<Map<String, Double>>()
    class NestedMapTypeToken: GenericTypeIndicator<Map<String, Map<String, Any>>>()
    class StringTypeToken: GenericTypeIndicator<String>()

    // Emits how many of the completed chapters were completed on the current local date
    inner class ChaptersReadTodayFlow(
        private val source: Flow<List<CompletedChapterEntity>>
    ): Flow<Int> {

        override suspend fun collect(collector: FlowCollector<Int>) {
            val chaptersReadTodayCollector =
                ChaptersReadTodayCollector(
                    collector
                )
            source.collect(chaptersReadTodayCollector)
        }

        inner class ChaptersReadTodayCollector(
            private val collector: FlowCollector<Int>
        ): FlowCollector<List<CompletedChapterEntity>> {

            override suspend fun emit(value: List<CompletedChapterEntity>) {
                var count = 0
                value.forEach {

                    // Both times are formatted with dateFormat and compared as text, so a pattern
                    // with time fields would also require matching times. The completion time uses
                    // the fixed offset, while now() uses the current default zone.
                    if (
                        LocalDateTime
                            .ofEpochSecond(it.timeCompleted.toLong(), 0, localOffset)
                            .format(DateTimeFormatter.ofPattern(dateFormat)) ==
                        LocalDateTime
                            .now()
                            .format(DateTimeFormatter.ofPattern(dateFormat))
                    ) {
                        count++
                    }
                }
                // An empty list emits 0.
                collector.emit(count)
            }
        }
    }

}
