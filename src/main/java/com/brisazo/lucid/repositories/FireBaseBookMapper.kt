package com.brisazo.lucid.repositories

import books.SavedBookEntity

internal fun SavedBookEntity.toFireBaseBookEntity(): FirebaseBookEntity {
    // A deletedFrom entry is only written for deleted books with a known source id.
    val entries = deletedFromId?.let { id ->
        if (isDeleted) mapOf(id to isDeleted) else null
    }
    // isDeleted is always sent, so the remote copy shows the deletion even when deletedFrom is
    // null.
    return FirebaseBookEntity(
        book_id = book_id,
        timestamp = timestamp,
        deletedFrom = entries,
        isDeleted = isDeleted,
    )
}
