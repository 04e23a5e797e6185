/*
 * Three suspending calls in Java form, each taking a Continuation and returning Object: a chapter
 * for a book and chapter id with string parameters, a voice preview as a File, and the voice list.
 */
package com.brisazo.lucid.audio;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

public interface NarrationService {
    Object chapter(@NotNull String bookId, @NotNull String chapterId, @NotNull Map<String, String> parameters,
            @NotNull Continuation<? super NarrationChapter> continuation);

    Object preview(@NotNull NarrationVoice voice, @NotNull Continuation<? super File> continuation);

    Object voices(@NotNull Continuation<? super List<NarrationVoice>> continuation);
}
