// Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database SDK not served): a value read from the in-process tree, mapped to app classes.
package com.google.firebase.database;

import com.brisazo.lucid.stubs.BeanMapper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Maps the held value to app types on each getValue call; the generic form climbs the indicator's
 * superclasses to find its type argument.
 */
public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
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

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }
}
