/*
 * Starts one concurrent download for each card that has media, waits for all of them, then records
 * the elapsed time to analytics. It sets the loading state to PaywallDataLoaded when every
 * download succeeds, or to Failure when any download throws.
 */
package com.brisazo.lucid.ui.screens.course

import com.brisazo.lucid.MediaLoadingState
import content.ContentNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CourseCardViewModel.downloadAllMediaCoroutine(scope: CoroutineScope, cards: List<ContentNode>) {
    val startTime = System.currentTimeMillis()

    val jobs = mutableListOf<Deferred<*>>()

    // Loading is set before any job starts, so observers see it even when the list holds no media.
    _mediaLoadingState.value = MediaLoadingState.Loading

    cards.forEach { card ->
        val media = card.media
        // Null or blank media are skipped. With no media at all, awaitAll returns at once and
        // success is reported.
        if (!media.isNullOrBlank()) {
            // Each job runs in the caller's scope, so downloads proceed in parallel rather than
            // one after another.
            val job = scope.async {
                downloadMediaItemCoroutine(media)
            }
            jobs.add(job)
        }
    }

    try {
        // awaitAll rethrows the first failure, which sends control to the catch block below.
        jobs.awaitAll()

        val loadingDuration = (System.currentTimeMillis() - startTime).toString()
        mixpanelAnalyticsManager.trackDevEvent("MediaDownloadSuccess", mapOf("Loading Duration MS" to loadingDuration))
        _mediaLoadingState.value = MediaLoadingState.PaywallDataLoaded()
    } catch (e: Exception) {
        // The duration is measured from entry in both branches, so a failure reports the time
        // taken until the first error surfaced.
        val loadingDuration = (System.currentTimeMillis() - startTime).toString()
        mixpanelAnalyticsManager.trackDevEvent("MediaDownloadFail", mapOf("Loading Duration MS" to loadingDuration, "Error" to (e.message ?: "Unknown")))
        _mediaLoadingState.value = MediaLoadingState.Failure()
    }
}
