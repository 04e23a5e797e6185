/*
 * Holds a platform blend-mode accessor, a helper that hands a new d3.t_2 to the composer and
 * returns that same instance, and a container callback that delegates to TransportRegistrar.
 */
package com.brisazo.lucid.ui.components;

import android.graphics.BlendMode;

import androidx.compose.runtime.ComposerImpl;

import com.google.firebase.datatransport.TransportRegistrar;

public final class ComponentRegistrarHelper implements we.e_2 {

    public static BlendMode blendModeSaturation() {
        // android.graphics.BlendMode exists only from API level 29, so callers must guard older
        // devices.
        return BlendMode.SATURATION;
    }

    public static d3.t_2 createStateHolder(ComposerImpl composer) {
        d3.t_2 holder = new d3.t_2();
        composer.C(holder);
        return holder;
    }

    @Override
    public Object b(we.v_2 container) {
        return TransportRegistrar.b(container);
    }
}
