/*
 * Converts a locally stored saved card into its Firebase form.
 */
package com.brisazo.lucid.repositories;

import savedcards.SavedCardEntity;

public final class SavedCardMapper {
    static final FirebaseSavedCardEntity toFirebaseSavedCardEntity(SavedCardEntity savedCardEntity) {
        String cardId = savedCardEntity.getCardId();
        String chapterId = savedCardEntity.getChapterId();
        String bookId = savedCardEntity.getBookId();
        long timestamp = savedCardEntity.getTimestamp();
        // Copies the card, chapter and book ids, the image file name and the boxed timestamp; the
        // last two constructor arguments are fixed at false and null.
        return new FirebaseSavedCardEntity(cardId, chapterId, bookId, savedCardEntity.getImageFileName(), Long.valueOf(timestamp), false, null);
    }
}
