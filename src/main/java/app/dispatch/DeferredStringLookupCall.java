/*
 * Captures a String and a selector as a Kotlin Function0. invoke() passes the string unchanged to
 * hg_2.a for kind 0, to vg_2.b for kind 1 and to BrazeUser.l for every other kind, and returns
 * that call's result.
 */
package app.dispatch;

import app.core.hg_2;
import app.core.vg_2;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

/// Deferred call on a captured string, picked by `kind`.
public final class DeferredStringLookupCall implements Function0 {
    public final String arg;
    public final int kind;
    public DeferredStringLookupCall(String arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }
    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return hg_2.a(arg);
            case 1: return vg_2.b(arg);
            default: return BrazeUser.l(arg);
        }
    }
}
