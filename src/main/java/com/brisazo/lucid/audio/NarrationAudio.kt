package com.brisazo.lucid.audio

import java.io.File
import java.io.IOException

/**
 * Playback speed multipliers, from slowest to fastest.
 */
val narrationSpeeds = listOf(0.75f, 1.0f, 1.25f, 1.5f)

// Maps the duplicate chapter ID onto the original chapter's ID.
fun audioChapterId(id: String): String =
    if (id == "-NWD8_wjTxOw-GTguWDr_2") "-NWD8_wjTxOw-GTguWDr" else id

// For an mp3 path, tries the resized variant first and falls back to the original.
fun audioPaths(path: String, optimized: Boolean): List<String> =
    if (optimized && path.endsWith(".mp3"))
        /**
         * For example, "a.mp3" becomes ["a_resized.mp3", "a.mp3"].
         */
        listOf(path.removeSuffix(".mp3") + "_resized.mp3", path)
    else listOf(path)

// Returns the 1-based display line that playback is currently narrating, using the
// per-character start times when available and otherwise the share of elapsed duration.
fun narrationLineCount(
    lines: List<String>,
    audio: LessonAudioFile,
    position: Double,
    duration: Double,
): Int {
    if (lines.isEmpty()) return 0
    if (audio.characters.size == audio.startTimes.size && audio.startTimes.isNotEmpty()) {
        // Last character whose start time has been reached. It is -1 before the first start time,
        // which keeps line 1.
        val index = audio.startTimes.indexOfLast { it <= position }
        if (index < 0) return 1
        var characterCount = 0
        for ((lineIndex, line) in lines.withIndex()) {
            // Counted in code points to match characters. Clamped so a line longer than the timed
            // text never indexes past it.
            val spokenEnd = (characterCount + line.codePointCount(0, line.length))
                .coerceAtMost(audio.characters.size)
            var end = spokenEnd - 1
            // Skip trailing blanks, then walk back to the start of the line's last word.
            while (end >= 0 && audio.characters[end].isBlank()) end--
            var start = end
            while (start > 0 && !audio.characters[start - 1].isBlank()) start--
            if (end - start + 1 <= 5) {
                // A last word of five characters or fewer hands over at the middle of the word
                // before it. A prior word spanning 10..15 gives a boundary of 12.
                var nextEnd = start - 1
                while (nextEnd >= 0 && audio.characters[nextEnd].isBlank()) nextEnd--
                var nextStart = nextEnd
                while (nextStart > 0 && !audio.characters[nextStart - 1].isBlank()) nextStart--
                if (nextEnd >= 0) start = nextStart + (nextEnd - nextStart) / 2
            }
            // A line stays current until playback reaches its boundary character.
            if (index < start.coerceAtLeast(0)) return lineIndex + 1
            characterCount = spokenEnd
        }
        return lines.size
    }
    // Without timings, the line is chosen by the elapsed share of the duration, and a zero
    // duration stays on line 1.
    if (duration <= 0.0) return 1
    val totalCharacters = lines.sumOf { it.codePointCount(0, it.length) }.coerceAtLeast(1)
    var completedCharacters = 0
    // With lines of 10 and 30 characters at half the duration, 0.5 > 0.25 and 0.5 <= 1.0, so the
    // result is line 2.
    return 1 + lines.count { line ->
        completedCharacters += line.codePointCount(0, line.length)
        position / duration > completedCharacters / totalCharacters.toDouble()
    }
}

// Resolves path inside directory and rejects paths that escape it.
@Throws(IOException::class)
fun safeFile(directory: File, path: String): File {
    val candidate = File(directory, path).canonicalFile
    // The appended separator rejects the directory itself and any sibling sharing its name prefix.
    // Failure throws IllegalArgumentException.
    require(candidate.path.startsWith(directory.canonicalPath + File.separator)) { "Invalid audio path" }
    return candidate
}

/**
 * A null isActive is excluded.
 */
fun selectableNarrationVoices(voices: List<NarrationVoice>): List<NarrationVoice> =
    voices.filter { it.isActive == true }
