/*
 * Bundles a LessonAudioFile with a File; as a data class, equality compares both.
 */
package com.brisazo.lucid.audio

import java.io.File

data class NarrationTrack(val metadata: LessonAudioFile, val file: File)
