// Stand-in for com.google.firebase.database.DatabaseReference (Firebase Realtime Database SDK not served): child paths, push keys and writes on the in-process tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom random = new SecureRandom();

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, null, null);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, FirebaseDatabase.append(path, pathString));
    }

    /** A child with a new key that sorts after earlier ones (time first, then random), as the SDK makes them. */
    public DatabaseReference push() {
        StringBuilder key = new StringBuilder();
        long now = System.currentTimeMillis();
        char[] time = new char[8];
        for (int i = 7; i >= 0; i--) {
            time[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        key.append(time);
        for (int i = 0; i < 12; i++) key.append(PUSH_CHARS.charAt(random.nextInt(64)));
        return child(key.toString());
    }

    public String getKey() {
        return key();
    }

    public Task<Void> setValue(Object value) {
        database.write(Collections.singletonMap(path, value));
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /** Each key may be a path below this reference; the other children stay as they are. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<List<String>, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            values.put(FirebaseDatabase.append(path, entry.getKey()), entry.getValue());
        }
        database.write(values);
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        return "https://stub-database.local" + FirebaseDatabase.pathString(path);
    }
}
