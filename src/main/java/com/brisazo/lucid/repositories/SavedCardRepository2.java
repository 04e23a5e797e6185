/*
 * Declares saved-card storage: clearing all cards, saving one SavedCardEntity, pushing a card to
 * Firebase by card id, and reading all cards either as a Flow or once.
 */
package com.brisazo.lucid.repositories;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import savedcards.SavedCardEntity;

public interface SavedCardRepository2 {
    Object clearSavedCards(@NotNull Continuation<? super Unit> continuation);

    /**
     * The Flow itself arrives through a suspend call, so callers must await this call before
     * collecting.
     */
    Object getAllSavedCards(@NotNull Continuation<? super Flow<? extends List<SavedCardEntity>>> continuation);

    Object getAllSavedCardsOneShot(@NotNull Continuation<? super List<SavedCardEntity>> continuation);

    Object saveCard(@NotNull SavedCardEntity savedCardEntity, @NotNull Continuation<? super Unit> continuation);

    Object saveCardInFirebase(@NotNull String cardId, @NotNull Continuation<? super Unit> continuation);
}
