/*
 * Downloads the media of every content node concurrently and publishes the outcome through the
 * view model's media loading state, logging a timed analytics event either way. The state is set
 * to loading before the downloads start. It then moves to the paywall-data-loaded value on
 * success, or to failure if awaiting the downloads throws.
 */
package com.brisazo.lucid.ui.screens.card

import com.brisazo.lucid.MediaLoadingState
import content.ContentNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class DownloadAllMediaCoroutine(
    private val model: CardViewModel,
    private val cards: List<ContentNode>,
) {
    suspend fun download(scope: CoroutineScope) {
        val startTime = System.currentTimeMillis()
        val downloads = mutableListOf<Deferred<Unit>>()
        model._mediaLoadingState.value = MediaLoadingState.Loading
        for (card in cards) {
            val media = card.media
            // Null or blank media is skipped; with nothing to download, awaitAll returns at once
            // and success is reported.
            if (!media.isNullOrBlank()) {
                downloads.add(scope.async { DownloadSingleMediaCoroutine(model, media).download() })
            }
        }
        try {
            downloads.awaitAll()
            val endTime = System.currentTimeMillis()
            // Elapsed wall-clock milliseconds, sent as a string, for example "1200".
            val loadingDuration = (endTime - startTime).toString()
            model.mixpanelAnalyticsManager.trackDevEvent(
                "MediaDownloadSuccess", mapOf("Loading Duration MS" to loadingDuration)
            )
            model._mediaLoadingState.value = MediaLoadingState.PaywallDataLoaded()
        } catch (e: Exception) {
            val endTime = System.currentTimeMillis()
            val loadingDuration = (endTime - startTime).toString()
            val errorString = e.message ?: "Unknown"
            model.mixpanelAnalyticsManager.trackDevEvent(
                "MediaDownloadFail", mapOf(
                    "Loading Duration MS" to loadingDuration,
                    "Error" to errorString
                )
            )
            model._mediaLoadingState.value = MediaLoadingState.Failure()
        }
    }
}
