// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (Cloud Firestore SDK not served); the stand-in never raises it.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    public FirebaseFirestoreException(String detailMessage) {
        super(detailMessage);
    }
}
