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

    /** The listener hears the document now and after each write, on the main thread. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        boolean[] removed = {false};
        Runnable deliver = () -> new Handler(Looper.getMainLooper()).post(() -> {
            if (!removed[0]) listener.onEvent(snapshot(), null);
        });
        // The entry is keyed by collection only, so a write to any document there re-delivers this
        // snapshot, even a write to another document.
        Object[] entry = {collectionPath, deliver};
        synchronized (firestore.listeners) {
            firestore.listeners.add(entry);
        }
        deliver.run();
        return () -> {
            removed[0] = true;
            synchronized (firestore.listeners) {
                firestore.listeners.remove(entry);
            }
        };
    }

    /** Replaces the document with the given fields. */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        // Only a Map is accepted here; Firestore also maps plain objects, which would fail this
        // cast.
        firestore.write(collectionPath, id, (java.util.Map<String, Object>) data);
        return Tasks.forResult(null);
    }

    private DocumentSnapshot snapshot() {
        return new DocumentSnapshot(id, firestore.documents(collectionPath).get(id));
    }
}
