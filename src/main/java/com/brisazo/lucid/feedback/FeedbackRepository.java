/*
 * Declares a feedback store that supplies string identifiers and submits, as a Kotlin suspend
 * call, an id with a card target, category and comment.
 */
package com.brisazo.lucid.feedback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface FeedbackRepository {
    @NotNull
    String newId();

    Object submit(@NotNull String id, @NotNull CardFeedbackTarget target, @NotNull FeedbackCardType category, @NotNull String comment, @NotNull Continuation<? super Unit> actsBlock);
}
