package com.brisazo.lucid.audio;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import sk.b_2;

/**
 * Each call hands its result to the trailing continuation, typed by its bound: a chapter, a
 * preview file or a voice list.
 */
public interface NarrationService {
    Object chapter(@NotNull String bookId, @NotNull String chapterId, @NotNull Map<String, String> parameters,
            @NotNull b_2<? super NarrationChapter> continuation);

    Object preview(@NotNull NarrationVoice voice, @NotNull b_2<? super File> continuation);

    Object voices(@NotNull b_2<? super List<NarrationVoice>> continuation);
}
