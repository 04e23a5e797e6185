// Stand-in for com.google.firebase.firestore.Query (Cloud Firestore SDK not served): whereEqualTo, limit, get and snapshot listeners over the stand-in documents.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Object[]> filters;
    private final long limit;

    Query(FirebaseFirestore firestore, String collectionPath, List<Object[]> filters, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[]{field, value});
        return new Query(firestore, collectionPath, more, limit);
    }

    /**
     * Firestore rejects a limit that is not positive; here zero or less means no limit at all.
     */
    public Query limit(long limit) {
        return new Query(firestore, collectionPath, filters, limit);
    }

    public Task<QuerySnapshot> get() {
        return get(Source.DEFAULT);
    }

    /** Every source reads the same in-process documents. */
    public Task<QuerySnapshot> get(Source source) {
        return Tasks.forResult(snapshot());
    }

    /**
     * The listener hears one delivery only; unlike Firestore, later writes never reach it.
     */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        boolean[] removed = {false};
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!removed[0]) listener.onEvent(snapshot(), null);
        });
        return () -> removed[0] = true;
    }

    private QuerySnapshot snapshot() {
        List<DocumentSnapshot> matches = new ArrayList<>();
        // Documents come in stored order, whereas Firestore orders query results by document id.
        for (Map.Entry<String, Map<String, Object>> document : firestore.documents(collectionPath).entrySet()) {
            if (limit > 0 && matches.size() >= limit) break;
            DocumentSnapshot snapshot = new DocumentSnapshot(document.getKey(), document.getValue());
            boolean match = true;
            for (Object[] filter : filters) {
                match &= equal(snapshot.get((String) filter[0]), filter[1]);
            }
            if (match) matches.add(snapshot);
        }
        return new QuerySnapshot(matches);
    }

    private static boolean equal(Object stored, Object wanted) {
        if (stored instanceof Number && wanted instanceof Number) {
            return ((Number) stored).doubleValue() == ((Number) wanted).doubleValue();
        }
        return Objects.equals(stored, wanted);
    }
}
