/*
 * Groups unrelated helpers: static string and composer utilities, plus three interface callbacks.
 * One callback wraps a state object, one builds an object from a container lookup and a lazily
 * created shared instance, and one ignores its argument.
 */
package com.brisazo.lucid.ui.components;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import java.util.Set;

import r0.c4_2;

public final class AppModuleProvider implements db.l_2.a_2, we.e_2, ug.l_2 {
    public static Object composeAndReturn(ComposerImpl composer, Modifier modifier, c2.g_2.a_2.e block, int compositeKeyHashCode) {
        c4_2.a(modifier, block, composer);
        composer.J(compositeKeyHashCode);
        return composer.f();
    }

    public static String concatWithLong(String prefix, long value, String suffix) {
        // Appends the long in decimal, e.g. ("id", 42L, "x") gives "id42x".
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        // Mutates the caller's builder, so the returned string includes whatever the builder
        // already held.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    @Override
    public Object apply(Object stateData) {
        // Any argument that is not an lg.m_2 throws ClassCastException here.
        lg.m_2 state = (lg.m_2) stateData;
        return new ng.g0_2(state);
    }

    @Override
    public Object b(we.v_2 container) {
        Set components = container.f(we.u_2.a(gh.d_2.class));
        // Lazily create the shared registrar instance
        gh.c_2 registrar = gh.c_2.b;
        if (registrar == null) {
            // Checked again under the class lock, so two threads that both pass the first null
            // check still create only one instance.
            synchronized (gh.c_2.class) {
                registrar = gh.c_2.b;
                if (registrar == null) {
                    registrar = new gh.c_2();
                    gh.c_2.b = registrar;
                }
            }
        }
        return new gh.b_2(components, registrar);
    }

    @Override
    public void invoke(Object value) {
        // Intentionally does nothing
    }
}
