// Stand-in for com.google.firebase.database.Query (Firebase Realtime Database SDK not served): reads, value listeners and orderByChild/startAt/endAt/equalTo over the in-process tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Filters apply only when orderByChild is set; startAt and endAt on their own are ignored in this
 * stub, where the SDK applies them to its default ordering.
 */
public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    final String orderByChild;
    final Object start;
    final Object end;

    Query(FirebaseDatabase database, List<String> path, String orderByChild, Object start, Object end) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.start = start;
        this.end = end;
    }

    public Query orderByChild(String path) {
        return new Query(database, this.path, path, start, end);
    }

    public Query startAt(String value) {
        return new Query(database, path, orderByChild, value, end);
    }

    public Query endAt(String value) {
        return new Query(database, path, orderByChild, start, value);
    }

    public Task<DataSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        // Drops this listener from every query it was added to, not only from this one as in the
        // SDK.
        database.removeListener(listener);
    }

    @SuppressWarnings("unchecked")
    DataSnapshot snapshot() {
        Object value = database.read(path);
        if (orderByChild == null || !(value instanceof Map)) return new DataSnapshot(key(), value);
        List<Map.Entry<String, Object>> matches = new ArrayList<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
            Object key = childValue(entry.getValue());
            if (start != null && compare(key, start) < 0) continue;
            if (end != null && compare(key, end) > 0) continue;
            matches.add(entry);
        }
        matches.sort((a, b) -> {
            int byValue = compare(childValue(a.getValue()), childValue(b.getValue()));
            return byValue != 0 ? byValue : a.getKey().compareTo(b.getKey());
        });
        Map<String, Object> ordered = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : matches) ordered.put(entry.getKey(), entry.getValue());
        return new DataSnapshot(key(), ordered.isEmpty() ? null : ordered);
    }

    String key() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    @SuppressWarnings("unchecked")
    private Object childValue(Object node) {
        for (String key : FirebaseDatabase.split(orderByChild)) {
            node = node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
        }
        return node;
    }

    /** The database's order: null, false, true, numbers, strings, then objects. */
    private static int compare(Object a, Object b) {
        int rankA = rank(a), rankB = rank(b);
        if (rankA != rankB) return Integer.compare(rankA, rankB);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object value) {
        if (value == null) return 0;
        if (Boolean.FALSE.equals(value)) return 1;
        if (Boolean.TRUE.equals(value)) return 2;
        if (value instanceof Number) return 3;
        if (value instanceof String) return 4;
        return 5;
    }
}
