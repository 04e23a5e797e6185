package com.brisazo.lucid.util

import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

class MediaManager {

    private class DownloadMediaJob(
        private val manager: MediaManager,
        private val cacheDirectory: File,
        private val filename: String,
        private val reportFailure: Boolean
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Failures other than cancellation are swallowed here and only reported when reportFailure
         * is set.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            val filePath = File(cacheDirectory, filename)
            try {
                cacheMediaFile(filePath, { file -> file.hasExpectedMediaHeader(filename) }) { targetFile ->
                    downloadMediaWithFallback(
                        timeoutMillis = 15_000L,
                        primary = {
                            val cdnUrl = getBunnyCdnUrlOrEmptyString(filename)
                            manager.downloadFromCdn(cdnUrl, targetFile)
                            if (!targetFile.hasExpectedMediaHeader(filename)) {
                                // A download lacking the expected header counts as a failure, so
                                // the Firebase fallback runs.
                                throw IOException("Invalid CDN image: $filename")
                            }
                        },
                        fallback = {
                            targetFile.writeBytes(ByteArray(0))
                            val task = manager.storageRef.child(filename).getFile(Uri.fromFile(targetFile))
                            try {
                                task.await()
                                if (!targetFile.hasExpectedMediaHeader(filename)) {
                                    throw IOException("Invalid Firebase image: $filename")
                                }
                            } catch (cancellation: CancellationException) {
                                // Stop the Firebase download when the coroutine is cancelled.
                                task.cancel()
                                // Rethrown so the timeout or cancellation still reaches
                                // downloadMediaWithFallback.
                                throw cancellation
                            }
                        }
                    )
                }
            } catch (cancellation: CancellationException) {
                // Rethrown before the generic catch so cancellation is never recorded as a crash.
                throw cancellation
            } catch (cause: Exception) {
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
            // Only failures for this handler's own filename are reported; other files fail
            // silently.
            manager.downloadMedia(
                filenameToDownload,
                manager.getTeachMediaCacheDirectory(),
                reportFailure = filenameToDownload == filename
            )
        }
    }

}
