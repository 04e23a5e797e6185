// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database SDK not served): an in-process JSON tree loaded from stubs/database.json.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.brisazo.lucid.stubs.BeanMapper;
import com.brisazo.lucid.stubs.StubData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the whole tree in memory, loaded once from database.json on first use, with no server,
 * sync or persistence behind it. Every write calls back each listener whose path lies above or
 * below a written path, even when the value there did not change, where the SDK raises an event
 * only on a real change.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private Map<String, Object> root;
    private final List<Object[]> listeners = new ArrayList<>();

    private FirebaseDatabase() {
        root = StubData.INSTANCE.jsonObject("database.json");
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    static List<String> split(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) parts.add(part);
        }
        return parts;
    }

    /** A copy of the value at the path, so a snapshot never changes after it was taken. */
    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            node = childOf(node, key);
            if (node == null) return null;
        }
        return BeanMapper.serialize(node);
    }

    @SuppressWarnings("unchecked")
    private static Object childOf(Object node, String key) {
        if (node instanceof Map) return ((Map<String, Object>) node).get(key);
        if (node instanceof List) {
            List<Object> list = (List<Object>) node;
            try {
                int index = Integer.parseInt(key);
                return index >= 0 && index < list.size() ? list.get(index) : null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /** Stores each serialized value at its path (null removes it), then tells once each listener whose data changed. */
    void write(Map<List<String>, Object> values) {
        for (Map.Entry<List<String>, Object> entry : values.entrySet()) store(entry.getKey(), entry.getValue());
        notifyListeners(values.keySet());
    }

    @SuppressWarnings("unchecked")
    private void store(List<String> path, Object value) {
        synchronized (this) {
            Object stored = BeanMapper.serialize(value);
            if (path.isEmpty()) {
                // Writing null or a value that is not a map to the root leaves an empty tree in
                // this stub, where the SDK can hold a single value at the root.
                root = stored instanceof Map ? (Map<String, Object>) stored : new LinkedHashMap<>();
            } else {
                Map<String, Object> node = root;
                for (String key : path.subList(0, path.size() - 1)) {
                    Object next = node.get(key);
                    if (next instanceof List) next = listAsMap((List<Object>) next);
                    if (!(next instanceof Map)) next = new LinkedHashMap<String, Object>();
                    node.put(key, next);
                    node = (Map<String, Object>) next;
                }
                String last = path.get(path.size() - 1);
                if (stored == null) node.remove(last); else node.put(last, stored);
            }
        }
    }

    private static Map<String, Object> listAsMap(List<Object> list) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null) map.put(String.valueOf(i), list.get(i));
        }
        return map;
    }

    void addListener(Query query, ValueEventListener listener) {
        synchronized (listeners) {
            listeners.add(new Object[]{query, listener});
        }
        deliver(query, listener);
    }

    void removeListener(ValueEventListener listener) {
        synchronized (listeners) {
            listeners.removeIf(entry -> entry[1] == listener);
        }
    }

    private void notifyListeners(Collection<List<String>> changedPaths) {
        List<Object[]> affected = new ArrayList<>();
        synchronized (listeners) {
            for (Object[] entry : listeners) {
                List<String> watched = ((Query) entry[0]).path;
                for (List<String> changed : changedPaths) {
                    int n = Math.min(watched.size(), changed.size());
                    if (watched.subList(0, n).equals(changed.subList(0, n))) {
                        affected.add(entry);
                        break;
                    }
                }
            }
        }
        for (Object[] entry : affected) deliver((Query) entry[0], (ValueEventListener) entry[1]);
    }

    /** Like the SDK, listeners are called on the main thread. */
    private void deliver(Query query, ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean stillListening;
            synchronized (listeners) {
                stillListening = listeners.stream().anyMatch(entry -> entry[1] == listener);
            }
            if (stillListening) listener.onDataChange(query.snapshot());
        });
    }

    static String pathString(List<String> path) {
        return "/" + String.join("/", path);
    }

    static List<String> append(List<String> path, String more) {
        List<String> joined = new ArrayList<>(path);
        joined.addAll(split(more));
        return joined;
    }
}
