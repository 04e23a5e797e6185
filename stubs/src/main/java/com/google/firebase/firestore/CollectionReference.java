// Stand-in for com.google.firebase.firestore.CollectionReference (Cloud Firestore SDK not served).
package com.google.firebase.firestore;

import java.util.ArrayList;

/**
 * Slashes stay in the id; Firestore descends into subcollections.
 */
public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath, new ArrayList<>(), 0);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, collectionPath, documentPath);
    }
}
