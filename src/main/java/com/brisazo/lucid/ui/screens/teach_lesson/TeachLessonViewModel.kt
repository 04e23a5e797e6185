package com.brisazo.lucid.ui.screens.teach_lesson

import android.net.Uri
import com.google.firebase.auth.FirebaseAuth
import com.brisazo.lucid.DatabaseRefs
import com.brisazo.lucid.repositories.teach.TeachMapBundle
import com.brisazo.lucid.repositories.teach.TeachMapLesson
import app.content.ContentNodeEntity
import crash.CrashReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import locale.SubscriptionModule

private class NodeOrderComparator : Comparator<ContentNodeEntity> {
    override fun compare(a: ContentNodeEntity, b: ContentNodeEntity) = compareValues(a.order, b.order)
}

private class EndOfChapterHandler(
    private val viewModel: TeachLessonViewModel,
    private val lastLessonId: String,
    private val correctAnswers: Int,
) {
    suspend fun handle() {
        try {
            viewModel.mixpanelAnalyticsManager.trackEventWithParams(
                "FinishedChapter",
                viewModel.nodeEventProperties(),
            )
            viewModel.sharedPref.addToTotalChaptersCompleted()
            // Read before saveChapterComplete below. firstChapterEverToday is true only when this
            // count is 0.
            val chaptersReadToday = viewModel.goalsRepository.getChaptersReadTodayOneShot()
            val firstChapterEverToday = chaptersReadToday == 0
            val isSameChapter = viewModel.lessonId == lastLessonId
            // Finished within three minutes of opening the chapter.
            val isPartialChapter = System.currentTimeMillis() - viewModel.chapterOpenTime < 180_000L
            // Uses the loaded unit node when present, otherwise derives the unit id from mapId.
            val unitId = viewModel.unitNode?.nodeId ?: TeachMapBundle.unitId(viewModel.mapId)

            viewModel.experienceRepository.saveNewEntry(
                correctAnswers,
                firstChapterEverToday,
                isSameChapter,
                viewModel.mapId,
                unitId,
                viewModel.lessonId,
                isPartialChapter,
                chaptersReadToday,
            )
            viewModel.goalsRepository.saveChapterComplete(viewModel.lessonId)
            viewModel.streakChapterEvents.earnFreeze()
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }

        // Runs before the completion screen syncs.
        viewModel.completionNavigation.requestBeforeSync {
            try {
                viewModel.streakChapterEvents.trackStreakAchievedIfFirstChapterToday(
                    viewModel.nodeEventProperties(),
                )
                // Without a signed-in user the Firebase writes are skipped, but streak tracking
                // has already run.
                val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return@requestBeforeSync
                viewModel.goalsRepository.writeSavedGoalsToFirebase(uid)
                viewModel.experienceRepository.pushExperienceToFirebase(uid)
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(e)
            }
        }
    }
}

private class FeedbackSubmitter(
    private val viewModel: TeachLessonViewModel,
    private val feedback: String,
    private val option: TeachLessonViewModel.TeachFeedbackOption,
    private val location: Map<String, Any?>,
) {
    fun submit() {
        val region = SubscriptionModule.region().locales[0].locale.country
        val userEmail = viewModel.userRepository.getUserEmail() ?: ""
        val userId = viewModel.userRepository.getUserId() ?: ""

        val data = mapOf(
            "feedback" to listOf(feedback),
            "prompt" to option.title,
            "chapter" to (viewModel.lesson?.title ?: ""),
            "book" to (viewModel.mapNode?.title ?: viewModel.mapId),
            "email" to userEmail,
            "user_ID" to userId,
            "subscriber" to viewModel.sharedPref.userIsPremium,
            "timestamp" to System.currentTimeMillis() / 1000,
            "region" to region,
        )
        // On a key clash the location entry replaces the one in data.
        val dataWithLocation = data + location

        DatabaseRefs.feedbackListItemRef.setValue(dataWithLocation)
    }
}

private class LessonMediaDownloader(
    private val viewModel: TeachLessonViewModel,
    private val lesson: TeachMapLesson,
) {
    /**
     * All downloads start together, and awaitAll throws if any one of them fails.
     */
    suspend fun CoroutineScope.downloadAllLessonMedia() = lesson.getMediaUrls().map { url ->
        this@downloadAllLessonMedia.async {
            val uri = Uri.parse(url)
            // URLs with no path are skipped without a download.
            val fileName = uri.path?.substringAfterLast('/') ?: return@async
            // Resizing is on unless the URL has resize=false.
            val shouldResize = uri.getQueryParameter("resize") != "false"
            viewModel.mediaManager.getTeachMediaFile(fileName, shouldResize)
        }
    }.awaitAll()
}
