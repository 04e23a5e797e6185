// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore SDK not served): collections of documents loaded from stubs/firestore.json.
package com.google.firebase.firestore;

import com.brisazo.lucid.stubs.StubData;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** collection path -> document id -> fields */
    final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    private FirebaseFirestore() {
        for (Map.Entry<String, Object> collection : StubData.INSTANCE.jsonObject("firestore.json").entrySet()) {
            collections.put(collection.getKey(), (Map<String, Map<String, Object>>) (Map<?, ?>) collection.getValue());
        }
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** Snapshot listeners: each is run again after a write to its collection. */
    final java.util.List<Object[]> listeners = new java.util.ArrayList<>();

    /** Stores a document (as set() does, replacing it) and runs its collection's listeners. */
    void write(String collectionPath, String id, Map<String, Object> data) {
        synchronized (this) {
            collections.computeIfAbsent(collectionPath, key -> new LinkedHashMap<>()).put(id, new LinkedHashMap<>(data));
        }
        java.util.List<Runnable> affected = new java.util.ArrayList<>();
        synchronized (listeners) {
            for (Object[] entry : listeners) if (entry[0].equals(collectionPath)) affected.add((Runnable) entry[1]);
        }
        for (Runnable listener : affected) listener.run();
    }

    synchronized Map<String, Map<String, Object>> documents(String collectionPath) {
        Map<String, Map<String, Object>> documents = collections.get(collectionPath);
        return documents == null ? new LinkedHashMap<>() : new LinkedHashMap<>(documents);
    }
}
