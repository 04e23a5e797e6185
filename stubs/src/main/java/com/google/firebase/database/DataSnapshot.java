// Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database SDK not served): a value read from the in-process tree, mapped to app classes.
package com.google.firebase.database;

import com.brisazo.lucid.stubs.BeanMapper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public boolean exists() {
        return value != null;
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> valueType) {
        return BeanMapper.convert(value, valueType);
    }

    public <T> T getValue(GenericTypeIndicator<T> t) {
        Type type = t.getClass().getGenericSuperclass();
        Class<?> owner = t.getClass();
        while (!(type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == GenericTypeIndicator.class)) {
            owner = owner.getSuperclass();
            type = owner.getGenericSuperclass();
        }
        return BeanMapper.convert(value, ((ParameterizedType) type).getActualTypeArguments()[0]);
    }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : FirebaseDatabase.split(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key)
                    : node instanceof List && key.matches("\\d+") && Integer.parseInt(key) < ((List<?>) node).size() ? ((List<?>) node).get(Integer.parseInt(key))
                    : null;
        }
        return new DataSnapshot(ref.child(path), node);
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    public boolean hasChildren() {
        return getChildrenCount() > 0;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : value instanceof List ? ((List<?>) value).size() : 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object key : ((Map<?, ?>) value).keySet()) children.add(child(key.toString()));
        } else if (value instanceof List) {
            for (int i = 0; i < ((List<?>) value).size(); i++) children.add(child(String.valueOf(i)));
        }
        return children;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + value + " }";
    }
}
