/*
 * Finds a Teach media file on disk or fetches it, trying candidate paths in order. A file is
 * accepted only if it is non-empty and passes hasExpectedMediaHeader. teachMediaPaths builds the
 * candidate list that loadTeachMediaFile walks.
 */
package com.brisazo.lucid.util

import java.io.File

/**
 * Loads a Teach media file from [localMediaFolder]:
 * try [candidatePaths] in order (resized first, then original when applicable).
 */
suspend fun loadTeachMediaFile(
    localMediaFolder: File,
    candidatePaths: List<String>,
    forceReload: Boolean,
    fetch: suspend (String) -> Unit,
): File? {
    if (forceReload) {
        // A forced reload deletes every candidate first, so no stale copy can pass the checks
        // below.
        candidatePaths.forEach { File(localMediaFolder, it).delete() }
    } else {
        candidatePaths.firstNotNullOfOrNull { loadTeachMediaFileCached(localMediaFolder, it) }?.let { return it }
    }
    // Paths are fetched one at a time, stopping at the first that leaves a valid file, so the
    // original is fetched only when the resized copy fails. Exceptions from fetch propagate to the
    // caller.
    candidatePaths.forEach { path ->
        fetch(path)
        loadTeachMediaFileCached(localMediaFolder, path)?.let { return it }
    }
    return null
}

private fun loadTeachMediaFileCached(
    localMediaFolder: File,
    fileName: String,
): File? = File(localMediaFolder, fileName).takeIf {
    it.isFile && it.length() > 0 && hasExpectedMediaHeader(it, fileName)
}

/**
 * Resized first (when [resizeImages] and raster), then the original.
 */
fun teachMediaPaths(
    path: String,
    resizeImages: Boolean,
    fullResOrTablet: Boolean,
): List<String> {
    val ext = path.substringAfterLast('.', "")
    if (!resizeImages || ext.lowercase() !in setOf("png", "jpg", "jpeg")) {
        return listOf(path)
    }
    val size = if (fullResOrTablet) "1024x1024" else "612x612"
    // For example, books/a.PNG on a phone yields images/resized/books/a_612x612.PNG and then
    // books/a.PNG, since the extension test ignores case but keeps the original casing.
    val resized = "images/resized/${path.substringBeforeLast('.')}_$size.$ext"
    return listOf(resized, path)
}
