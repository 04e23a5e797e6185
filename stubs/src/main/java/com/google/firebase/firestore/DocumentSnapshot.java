// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Cloud Firestore SDK not served).
package com.google.firebase.firestore;

import com.brisazo.lucid.stubs.BeanMapper;
import com.google.firebase.Timestamp;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data == null ? null : new LinkedHashMap<>(data);
    }

    /** A field, or a nested one by a dotted path. */
    public Object get(String field) {
        Object value = data;
        // Dotted paths with leading, trailing or doubled dots are simply split and looked up here,
        // while the Firestore SDK rejects them with IllegalArgumentException.
        for (String key : field.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public String getString(String field) {
        return (String) get(field);
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    public Timestamp getTimestamp(String field) {
        return (Timestamp) get(field);
    }

    public <T> T toObject(Class<T> valueType) {
        return BeanMapper.convert(data, valueType);
    }
}
