/*
 * Static helpers for hashing, grouped lookups and string building.
 */
package app.dispatch;

import org.json.JSONObject;

import r0.k_2;

/** Small helper methods. */
public final class MiscUtils {
    /**
     * Integer.hashCode returns a unchanged, so a=3, b=4, factor=31 gives 217. Overflow wraps
     * silently.
     */
    public static int hashCombine(int a, int b, int factor) {
        return (Integer.hashCode(a) + b) * factor;
    }

    /**
     * J runs before the lookup and B after it. An exception from the lookup skips B.
     */
    public static long runInGroup(k_2 composer, int groupKey, int id, k_2 composer2) {
        composer.J(groupKey);
        long s = h2.b_2.a(composer2, id);
        composer.B();
        return s;
    }

    /**
     * A null jsonObject appends "null", and a null str throws NullPointerException.
     */
    public static String appendJson(String str, JSONObject jsonObject) {
        return new StringBuilder(str).append(jsonObject).toString();
    }
}
