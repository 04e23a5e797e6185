/*
 * Caches downloaded media at a fixed file and checks that image files start with a signature
 * matching their extension. cacheMediaFile returns early for a non-empty existing file that
 * isValid accepts, and otherwise deletes it. It then downloads into a temp file beside the
 * destination, validates it and renames it into place. hasExpectedMediaHeader can serve as that
 * isValid check.
 */
package com.brisazo.lucid.util

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Locale

suspend fun cacheMediaFile(
    destination: File,
    isValid: (File) -> Boolean = { true },
    download: suspend (File) -> Unit
) {
    if (destination.isFile && destination.length() > 0L) {
        if (isValid(destination)) return
        if (!destination.delete()) {
            throw IOException("Could not remove invalid media: ${destination.name}")
        }
    }

    // A destination with no parent, such as a bare relative name, makes requireNotNull throw.
    val parent = requireNotNull(destination.parentFile)
    parent.mkdirs()

    // Download into a temporary file first so a partial download never replaces the cached media.
    val temporary = File.createTempFile("media-", ".tmp", parent)
    try {
        download(temporary)
        if (temporary.length() == 0L || !isValid(temporary)) {
            throw IOException("Invalid media download: ${destination.name}")
        }
        if (!temporary.renameTo(destination)) {
            throw IOException("Could not cache media: ${destination.name}")
        }
    } finally {
        // After a successful rename the temp path is gone and this does nothing. After any failure
        // it removes the partial file.
        temporary.delete()
    }
}

fun hasExpectedMediaHeader(file: File, filename: String): Boolean {
    val extension = filename.substringAfterLast('.', "").lowercase(Locale.ROOT)
    // Other extensions pass unread. For example, "clip.mp4" or a name without a dot returns true.
    if (extension !in setOf("jpg", "jpeg", "png", "gif", "webp")) return true

    val header = runCatching {
        FileInputStream(file).use { input ->
            val buffer = ByteArray(12)
            var offset = 0
            // read may return fewer bytes than asked, so it loops until 12 bytes or end of file. A
            // short file yields a shorter header.
            while (offset < buffer.size) {
                val read = input.read(buffer, offset, buffer.size - offset)
                if (read <= 0) break
                offset += read
            }
            buffer.copyOf(offset)
        }
    }.getOrNull() ?: return false

    val bytes = header.map { it.toInt() and 0xFF }
    // JPEG
    if (bytes.take(3) == listOf(0xFF, 0xD8, 0xFF)) return true
    // PNG
    if (bytes.take(8) == listOf(0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A)) {
        return true
    }

    // ISO_8859_1 maps each byte to one char, so string indices match byte offsets.
    val ascii = String(header, Charsets.ISO_8859_1)
    if (ascii.startsWith("GIF87a") || ascii.startsWith("GIF89a")) return true
    // Requiring length 12 makes substring(8) exactly four chars. Bytes 4 to 7 are not checked.
    return ascii.length == 12 &&
        ascii.startsWith("RIFF") &&
        ascii.substring(8) == "WEBP"
}
