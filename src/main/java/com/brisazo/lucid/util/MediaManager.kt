/*
 * Resolves media file names to CDN and Firebase Storage URLs and downloads them into cache
 * directories. Each download goes through DownloadMediaJob, which hands cacheMediaFile a header
 * check and a writer. That writer tries the CDN and falls back to Firebase Storage through
 * downloadMediaWithFallback, with each attempt under a 15-second timeout. Narration and
 * teach-media lookups build lists of candidate names and call downloadMedia for each one,
 * reporting failures only for the name actually requested.
 */
package com.brisazo.lucid.util

import android.content.Context
import android.net.Uri
import api.BunnyCdnService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.tasks.await

/**
 * Downloads media files into the app's caches: from the Bunny CDN first, from Firebase Storage
 * when the CDN fails.
 */
class MediaManager(
    val context: Context,
    private val bunnyCdnService: BunnyCdnService,
) {

    /**
     * Read anew on every access from the default FirebaseStorage instance, pointing at the bucket
     * root.
     */
    val storageRef: StorageReference get() = FirebaseStorage.getInstance().reference

    enum class ImageSize(val size: String) {
        Size400("400x400"),
        Size612("612x612"),
        Size1024("1024x1024"),
    }

    companion object {
        private const val BUNNY_CDN_URL = "https://imprintstorage.b-cdn.net/"
        private const val FIREBASE_STORAGE_URL = "https://firebasestorage.googleapis.com/v0/b/know-d8bc0.appspot.com/o/"

        /** The CDN base URL; the system property lucid.cdnBaseUrl points it elsewhere. */
        private val bunnyCdnUrl: String get() = System.getProperty("lucid.cdnBaseUrl", BUNNY_CDN_URL)

        /** The Firebase Storage base URL; the system property lucid.storageBaseUrl points it elsewhere. */
        private val firebaseStorageUrl: String get() = System.getProperty("lucid.storageBaseUrl", FIREBASE_STORAGE_URL)

        /**
         * No URL encoding is applied: "a/b.png" yields the base URL followed by "a/b.png".
         */
        fun getBunnyCdnUrlOrEmptyString(filename: String?): String =
            if (filename.isNullOrEmpty()) "" else bunnyCdnUrl + filename

        /**
         * The Firebase Storage download URL of a file, or of its resized variant when a size is
         * given ("a/b.png" at 612 gives "images/resized/a/b_612x612.png").
         */
        fun getFirebaseUrlOrEmptyString(filename: String?, size: ImageSize? = null): String {
            if (filename.isNullOrEmpty()) return ""
            // A name without a dot ignores the size and keeps its original path.
            val path = if (size == null || !filename.contains('.')) filename
                else "images/resized/${filename.substringBeforeLast('.')}_${size.size}.${filename.substringAfterLast('.')}"
            // Uri.encode also escapes the slashes, so "a/b.png" becomes "a%2Fb.png" and the whole
            // path forms one encoded segment.
            return firebaseStorageUrl + Uri.encode(path) + "?alt=media"
        }
    }

    /**
     * Streams the response body straight into target, replacing its contents. Both the body and
     * the file stream are closed even when copying throws.
     */
    suspend fun downloadFromCdn(url: String, target: File) {
        bunnyCdnService.downloadFile(url).use { body ->
            target.outputStream().use { body.byteStream().copyTo(it) }
        }
    }

    /**
     * Caches filename in cacheDirectory unless a valid copy is there already. Failures are
     * recorded when reportFailure is set, never thrown.
     */
    suspend fun downloadMedia(
        filename: String,
        cacheDirectory: File = context.cacheDir,
        reportFailure: Boolean = true,
    ) = coroutineScope {
        DownloadMediaJob(this@MediaManager, cacheDirectory, filename, reportFailure).invoke(this)
    }

    /** A narration file, its resized variant tried first. */
    suspend fun download(path: String, resized: Boolean): File {
        val directory = File(context.cacheDir, "narration")
        // For "a.mp3" with resized set, the candidates are "a_resized.mp3" then "a.mp3". Other
        // extensions ignore resized.
        val paths = if (resized && path.endsWith(".mp3")) listOf(path.removeSuffix(".mp3") + "_resized.mp3", path) else listOf(path)
        for (candidate in paths) {
            val file = File(directory, candidate)
            // Only the requested path reports a failure, so a missing resized variant stays
            // silent. An empty file counts as absent and is fetched again.
            if (!file.isFile || file.length() == 0L) downloadMedia(candidate, directory, candidate == path)
            if (file.isFile && file.length() > 0L) return file
        }
        // Reached only when no candidate left a non-empty file, because downloadMedia does not
        // throw ordinary download failures.
        throw IOException("Media download failed: $path")
    }

    fun getTeachMediaCacheDirectory(): File = File(context.cacheDir, "teach-media")

    suspend fun getTeachMediaFile(fileName: String, shouldResize: Boolean): File? {
        // A smallest screen width of 600dp or more is treated as a tablet when choosing candidate
        // paths.
        val isTablet = context.resources.configuration.smallestScreenWidthDp >= 600
        return loadTeachMediaFile(
            getTeachMediaCacheDirectory(),
            teachMediaPaths(fileName, shouldResize, isTablet),
            forceReload = false,
            fetch = TeachMediaDownloadHandler(this, fileName),
        )
    }

    private class DownloadMediaJob(
        private val manager: MediaManager,
        private val cacheDirectory: File,
        private val filename: String,
        private val reportFailure: Boolean
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val filePath = File(cacheDirectory, filename)
            try {
                // The same header check is given to cacheMediaFile and repeated after each
                // attempt, so a download with the wrong header counts as a failure.
                cacheMediaFile(filePath, { file -> hasExpectedMediaHeader(file, filename) }) { targetFile ->
                    downloadMediaWithFallback(
                        timeoutMillis = 15_000L,
                        primary = {
                            val cdnUrl = getBunnyCdnUrlOrEmptyString(filename)
                            manager.downloadFromCdn(cdnUrl, targetFile)
                            if (!hasExpectedMediaHeader(targetFile, filename)) {
                                // Throwing an IOException rather than a cancellation makes
                                // downloadMediaWithFallback move on to Firebase Storage.
                                throw IOException("Invalid CDN image: $filename")
                            }
                        },
                        fallback = {
                            targetFile.writeBytes(ByteArray(0))
                            val task = manager.storageRef.child(filename).getFile(Uri.fromFile(targetFile))
                            try {
                                // Firebase writes the file through this task. The empty write just
                                // before it clears any partial CDN bytes left in targetFile.
                                task.await()
                                if (!hasExpectedMediaHeader(targetFile, filename)) {
                                    throw IOException("Invalid Firebase image: $filename")
                                }
                            } catch (cancellation: CancellationException) {
                                // Stop the Firebase download when the coroutine is cancelled.
                                task.cancel()
                                // A timeout from withTimeout also lands here, so the task is
                                // cancelled before the timeout is turned into an IOException.
                                throw cancellation
                            }
                        }
                    )
                }
            } catch (cancellation: CancellationException) {
                // Rethrown ahead of the general catch so that cancellation is never swallowed.
                // Fallback timeouts already arrive as IOException and are recorded below.
                throw cancellation
            } catch (cause: Exception) {
                // Every other failure stops here. With reportFailure false, it leaves no trace.
                if (reportFailure) {
                    FirebaseCrashlytics.getInstance().recordException(cause)
                }
            }
        }
    }

    private class TeachMediaDownloadHandler(
        private val manager: MediaManager,
        private val filename: String
    ) : suspend (String) -> Unit {
        override suspend fun invoke(filenameToDownload: String) {
            // Only the file originally asked for reports a failure; misses on its other candidate
            // names stay silent.
            manager.downloadMedia(
                filenameToDownload,
                manager.getTeachMediaCacheDirectory(),
                reportFailure = filenameToDownload == filename
            )
        }
    }

}
