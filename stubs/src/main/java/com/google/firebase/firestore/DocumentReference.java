// Stand-in for com.google.firebase.firestore.DocumentReference (Cloud Firestore SDK not served).
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Task<DocumentSnapshot> get() {
        return get(Source.DEFAULT);
    }

    /** Every source reads the same in-process documents. */
    public Task<DocumentSnapshot> get(Source source) {
        return Tasks.forResult(snapshot());
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        boolean[] removed = {false};
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!removed[0]) listener.onEvent(snapshot(), null);
        });
        return () -> removed[0] = true;
    }

    private DocumentSnapshot snapshot() {
        return new DocumentSnapshot(id, firestore.documents(collectionPath).get(id));
    }
}
