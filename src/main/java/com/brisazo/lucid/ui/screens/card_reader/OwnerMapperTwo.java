/*
 * With kind 0 it passes the captured CardReader and a u_2 to CardReader.handleBackPress. Any other
 * kind treats the owner as a String and passes it, with a BrazeUser, to
 * UserJavascriptInterfaceBase.j.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import androidx.activity.u_2;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function1;

public final class OwnerMapperTwo implements Function1 {
    public final int kind;
    public final Object owner;

    public OwnerMapperTwo(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        // The owner's runtime type must match kind, or the cast throws ClassCastException on
        // invoke.
        switch (kind) {
            case 0:
                return CardReader.handleBackPress((CardReader) owner, (u_2) p0);
            default:
                return UserJavascriptInterfaceBase.j((String) owner, (BrazeUser) p0);
        }
    }
}
