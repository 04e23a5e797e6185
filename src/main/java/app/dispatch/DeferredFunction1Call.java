/*
 * Acts as a Kotlin Function1 that binds its first argument up front. The captured value and the
 * value passed to invoke() are cast and handed, in that order, to one of three targets chosen by
 * kind.
 */
package app.dispatch;

import app.core.ih_2;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function1;

/// Deferred `Function1` calls with a captured first argument, picked by `kind`.
public final class DeferredFunction1Call implements Function1 {
    public final Object arg;
    public final int kind;

    public DeferredFunction1Call(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: return ih_2.a((ih_2) arg, (String) value);
            case 1: return com.brisazo.lucid.ui.screens.card_reader.NarrationComposables.createTrackingEffect((com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel) arg, (r0.m0_2) value);
            // In this default branch the captured value is the subscription type and the runtime
            // value is the BrazeUser, so one instance can be applied to several users.
            default: return UserJavascriptInterfaceBase.y((NotificationSubscriptionType) arg, (BrazeUser) value);
        }
    }
}
