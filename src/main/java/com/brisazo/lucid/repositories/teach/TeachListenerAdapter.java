/*
 * Bridges a Firestore snapshot listener to TeachMapRepository.onIndexEvent by passing along the
 * owner, the result and any exception.
 */
package com.brisazo.lucid.repositories.teach;

import com.google.firebase.firestore.FirebaseFirestoreException;

import lg.DocumentSnapshot;
import lg.EventListener;

public final class TeachListenerAdapter implements EventListener {
    public final TeachMapRepository owner;

    public TeachListenerAdapter(TeachMapRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Object result, FirebaseFirestoreException exception) {
        // The result is cast to DocumentSnapshot first; a null result passes through, since
        // casting null never throws.
        TeachMapRepository.onIndexEvent(this.owner, (DocumentSnapshot) result, exception);
    }
}
