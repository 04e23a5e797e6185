/*
 * Warms Coil's image cache with a navigation target's badge image in an app-wide coroutine, so
 * prefetch returns immediately and never reports a result. The file name is resolved first, and
 * null, blank or .json names are skipped. The 1024-size URL is preferred, and the unsized URL is
 * fetched only when the sized request fails with a 404.
 */
package com.brisazo.lucid.ui.screens.badges

import android.content.Context
import coil.Coil
import coil.network.HttpException
import com.brisazo.lucid.repositories.teach.TeachMapRepository
import com.brisazo.lucid.util.MediaManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.NavigationTarget

class BadgeImagePrefetcher(
    private val context: Context,
    private val teachMapRepository: TeachMapRepository,
    private val appScope: CoroutineScope,
) {
    fun prefetch(structure: NavigationTarget) {
        appScope.launch {
            val fileName = badgeFileName(structure)
            if (fileName.isNullOrBlank() || fileName.endsWith(".json")) return@launch

            val sizedUrl = MediaManager.getFirebaseUrlOrEmptyString(fileName, MediaManager.ImageSize.Size1024)
            val fallbackUrl = MediaManager.getFirebaseUrlOrEmptyString(fileName)
            // If the sized URL is empty, the unsized URL is fetched directly and there is no
            // retry, because sizedUrl.isNotEmpty() is false.
            val targetUrl = sizedUrl.ifEmpty { fallbackUrl }

            // The result is used only for the 404 check; other failures are neither retried nor
            // reported.
            val result = download(targetUrl)
            // The sized variant may not exist; retry with the original image
            if (sizedUrl.isNotEmpty() && result.isNotFound()) download(fallbackUrl)
        }
    }

    /**
     * QuickRead targets yield null, so they are never prefetched. Course targets ask the
     * repository whether the course is a teach map, which is why this function suspends.
     */
    private suspend fun badgeFileName(structure: NavigationTarget): String? =
        when (structure) {
            is NavigationTarget.Course ->
                BadgeImageUtil.unitBadgeImage(
                    structure.unitNode.badgeImage,
                    structure.unitNode.cover,
                    structure.courseNode.cover,
                    teachMapRepository.isTeachMap(structure.courseNode.nodeId),
                )

            is NavigationTarget.QuickRead -> null
            is NavigationTarget.VisualGuide -> structure.visualGuideNode.newHomeCoverArt
        }

    private suspend fun download(data: String): coil.request.ImageResult {
        val loader = Coil.imageLoader(context)
        val request =
            coil.request
                .ImageRequest
                .Builder(context)
                .data(data)
                .build()
        // Coil's execute returns an ErrorResult on failure instead of throwing, which lets
        // isNotFound inspect it.
        return loader.execute(request)
    }

    private fun coil.request.ImageResult.isNotFound(): Boolean {
        val throwable = (this as? coil.request.ErrorResult)?.throwable
        // Only an HTTP 404 counts; network errors and other status codes return false.
        return throwable is HttpException && throwable.response.code == 404
    }
}
