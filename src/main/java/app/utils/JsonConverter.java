/*
 * Turns org.json values into plain Java collections and, separately, acts as a ValueSupplier whose
 * get result depends on the type fixed at construction. toList and toMap call each other, so
 * nested arrays become ArrayLists and nested objects become ArrayMaps at any depth, with other
 * leaves passed through as they are.
 */
package app.utils;

import com.google.android.gms.internal.measurement.zzoy;
import com.google.android.gms.internal.measurement.zzph;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import channels.EmptyLists;
import channels.ValueSupplier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import collection.ArrayMap;

/**
 * JSON to Map/List converter.
 *
 */
public final class JsonConverter implements ValueSupplier {
    /**
     * Selects the get branch: 1 takes the first case, and any other value takes the default.
     */
    public final int type;
    /**
     * Shared instance whose get takes the int branch.
     */
    public static final JsonConverter INT_SUPPLIER = new JsonConverter(1);
    public static final JsonConverter LIST_SUPPLIER = new JsonConverter(2);

    public JsonConverter(int type) {
        this.type = type;
    }

    /**
     * Unlike toMap, JSONObject.NULL elements stay as that marker rather than becoming null; for
     * example [null, {"b":null}] yields [JSONObject.NULL, {b=null}].
     */
    public static ArrayList toList(JSONArray array) throws JSONException {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < array.length(); ++i) {
            Object object = array.get(i);
            if (object instanceof JSONArray) {
                object = JsonConverter.toList((JSONArray) object);
            } else if (object instanceof JSONObject) {
                object = JsonConverter.toMap((JSONObject) object);
            }
            arrayList.add(object);
        }
        return arrayList;
    }

    public static ArrayMap toMap(JSONObject json) throws JSONException {
        ArrayMap arrayMap = new ArrayMap();
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = json.get(key);
            if (value instanceof JSONArray) {
                value = JsonConverter.toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = JsonConverter.toMap((JSONObject) value);
            } else if (value.equals(JSONObject.NULL)) {
                value = null;
            }
            arrayMap.put(key, value);
        }
        return arrayMap;
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 1: {
                List list = EmptyLists.EMPTY;
                // The result is narrowed to int and returned boxed as an Integer, since get
                // returns Object.
                return (int) zzoy.zzr();
            }
            default: {
                List list = EmptyLists.EMPTY;
                // Reached by LIST_SUPPLIER, whose type is 2, and by any type other than 1.
                return zzph.zza();
            }
        }
    }
}
