/*
 * Defers one of two two-argument calls as a Kotlin Function0. Kind 0 passes both captured values
 * as Strings to hg_2.a, and any other kind casts them to an Intent and a Braze instance for
 * Braze.t.
 */
package app.dispatch;

import android.content.Intent;

import app.core.hg_2;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

/// Deferred call on two captured values, picked by `kind`.
public final class DeferredIntentCall implements Function0 {
    public final Object first;
    public final Object second;
    public final int kind;

    public DeferredIntentCall(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return hg_2.a((String) first, (String) second);
            default: return Braze.t((Intent) first, (Braze) second);
        }
    }
}
