/*
 * Groups three static helpers with two interface callbacks, and none of them keeps state.
 */
package app.dispatch;

import android.graphics.BlendMode;

import com.google.firebase.datatransport.TransportRegistrar;

import we.e_2;

// Small static helpers plus the bodies of two merged lambdas.
public final class MiscStaticHelpers implements e_2, ug.m_2 {
    public static BlendMode blendModeColor() {
        return BlendMode.COLOR;
    }

    /**
     * The composer receives the new slot through C before the same instance is returned to the
     * caller.
     */
    public static d3.o0_2 createAndRegister(r0.l_2 composer) {
        d3.o0_2 slot = new d3.o0_2();
        composer.C(slot);
        return slot;
    }

    /**
     * Arguments are joined in parameter order; a null a throws NullPointerException from the
     * constructor, while a null among b to e appends the text "null".
     */
    public static StringBuilder concatAll(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    @Override
    public void a(Object event) {
        String s = (String) event;
    }

    @Override
    public Object b(we.v_2 it) {
        return TransportRegistrar.a(it);
    }
}
