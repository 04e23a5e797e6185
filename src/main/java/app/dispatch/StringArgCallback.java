/*
 * Stores a text and an owner object and, on invoke, passes them to one of three calls chosen by
 * kind, exposed as a Kotlin Function0.
 */
package app.dispatch;

import android.os.Bundle;

import app.core.b2_2;

import com.braze.BrazeUser;
import com.braze.models.push.BrazeNotificationPayload;

import kotlin.jvm.functions.Function0;

/** Runs the call selected by {@code kind} with the stored text and owner. */
public final class StringArgCallback implements Function0 {
    public final int kind;
    public final Object owner;
    public final String text;

    /**
     * Fixes kind at 0, so invoke casts owner back to b2_2.
     */
    public StringArgCallback(b2_2 owner, String text) {
        this.kind = 0;
        this.owner = owner;
        this.text = text;
    }

    public StringArgCallback(String text, int kind, Object owner) {
        this.kind = kind;
        this.text = text;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return b2_2.a((b2_2) owner, text);
            case 1: return BrazeUser.u(owner, text);
            // Any kind other than 0 or 1 needs owner to be a Bundle.
            default: return BrazeNotificationPayload.Companion.a(text, (Bundle) owner);
        }
    }
}
