/*
 * Adapts the lg.i_2 callback to ServerStreakRepository.onStreakSnapshot, supplying the repository
 * stored at construction.
 */
package com.brisazo.lucid.ui.screens.streaks.server;

import com.google.firebase.firestore.FirebaseFirestoreException;

import lg.h_2;
import lg.i_2;

public final class StreakSnapshotListener implements i_2 {
    public final ServerStreakRepository repository;

    public StreakSnapshotListener(ServerStreakRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void a(Object value, FirebaseFirestoreException error) {
        // A non-null value that is not an lg.h_2 makes this cast throw ClassCastException, so the
        // repository is never called.
        ServerStreakRepository.onStreakSnapshot(repository, (h_2) value, error);
    }
}
