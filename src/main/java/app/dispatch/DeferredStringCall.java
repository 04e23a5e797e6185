/*
 * Captures a String and a selector as a Kotlin Function0. invoke() passes the string to b2_2.c for
 * kind 0, to zd_2.a for kind 1, and to BrazeUser.j for any other kind.
 */
package app.dispatch;

import app.core.b2_2;
import app.core.zd_2;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

/// Deferred call on a captured string, picked by `kind`.
public final class DeferredStringCall implements Function0 {
    public final String arg;
    public final int kind;
    public DeferredStringCall(String arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }
    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return b2_2.c(arg);
            case 1: return zd_2.a(arg);
            default: return BrazeUser.j(arg);
        }
    }
}
