/*
 * Groups several unrelated interface methods in one class that keeps no state. It has a string
 * lookup placed between two calls on a composer, a device form-factor probe, a reader that
 * rebuilds a p_2 from numbered Bundle keys, and two small pass-through methods.
 */
package com.brisazo.lucid.ui.screens.create_account_and_login.common_composables;

import android.content.Context;
import android.os.Bundle;

import com.google.android.exoplayer2.p_2;
import com.google.android.exoplayer2.q_2;

import l0.v_2;
import l0.w_2;
import l0.w_2$a_2$b;
import l0.x0_2;
import l0.z_2;

public final class EmptyMediaItem implements com.google.android.exoplayer2.f_2.a_2, db.l_2.a_2, gh.f_2.a_2, w_2 {
    /**
     * Calls J with key before the lookup and B after it, both on composer, while the lookup itself
     * uses composer2; the two may be different objects.
     */
    public static String resolveString(r0.k_2 composer, int key, int resId, r0.k_2 composer2) {
        composer.J(key);
        String string = h2.f_2.a(composer2, resId);
        composer.B();
        return string;
    }

    /**
     * Forwards the value to z_2.a, always with the same fixed second argument.
     */
    @Override
    public v_2 a(x0_2 value) {
        return z_2.a(value, w_2$a_2$b.a);
    }

    // Device form factor derived from the declared system features
    @Override
    public String b(Context context) {
        // The checks run in this order and the first match wins, so a device that declares both
        // the television and automotive features reports "tv".
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        // Used when none of the four features is declared.
        return "";
    }

    @Override
    public com.google.android.exoplayer2.f_2 c(Bundle bundle) {
        // Integer.toString(n, 36) gives "0" for 0 and "4" for 4, so the keys here are just the
        // digits "0" through "4". A missing string falls back to the empty default.
        String string = bundle.getString(Integer.toString(0, 36), "");
        string.getClass();
        Bundle bundle1 = bundle.getBundle(Integer.toString(1, 36));
        // Each missing long or float entry in the nested bundle falls back to the constant shown.
        // A missing nested bundle gives the shared static default instead.
        p_2.d_2 liveConfig = bundle1 == null ? p_2.d_2.f
                : new p_2.d_2(bundle1.getLong(Integer.toString(0, 36), -9223372036854775807L),
                bundle1.getLong(Integer.toString(1, 36), -9223372036854775807L),
                bundle1.getLong(Integer.toString(2, 36), -9223372036854775807L),
                bundle1.getFloat(Integer.toString(3, 36), -3.4028235E38F),
                bundle1.getFloat(Integer.toString(4, 36), -3.4028235E38F));
        Bundle bundle2 = bundle.getBundle(Integer.toString(2, 36));
        // Each nested bundle that is present is decoded by its own static reader and cast to the
        // expected type. When it is absent, a static default is used.
        q_2 metadata = bundle2 == null ? q_2.G : (q_2) q_2.H.c(bundle2);
        Bundle bundle3 = bundle.getBundle(Integer.toString(3, 36));
        p_2.b_2 clipping = bundle3 == null ? p_2.b_2.g : (p_2.b_2) p_2.a_2.f.c(bundle3);
        Bundle bundle4 = bundle.getBundle(Integer.toString(4, 36));
        p_2.g_2 requestMetadata = bundle4 == null ? p_2.g_2.c : (p_2.g_2) p_2.g_2.d.c(bundle4);
        // The argument order is not the key order: the value read from key "3" comes second, the
        // third argument is always null, and the values from keys "1", "2" and "4" follow.
        return new p_2(string, clipping, null, liveConfig, metadata, requestMetadata);
    }

    /**
     * The only work is casting the argument and calling getClass, so null throws
     * NullPointerException and any other type throws ClassCastException.
     */
    @Override
    public void invoke(Object obj) {
        ((f9.b_2) obj).getClass();
    }
}
