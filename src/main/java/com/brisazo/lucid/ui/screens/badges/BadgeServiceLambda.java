/*
 * Function0 that captures one untyped target and a kind, and on invoke casts the target for one of
 * three calls.
 */
package com.brisazo.lucid.ui.screens.badges;

import com.braze.models.cards.Card;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.functions.Function0;

import playback.FloatStateHolder;

public final class BadgeServiceLambda implements Function0 {
    public final int kind;
    public final Object target;

    public BadgeServiceLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reads animation progress from a FloatStateHolder, and kind 1 passes a Card to the
        // ContentCardAdapter dismiss lambda. Any other kind passes a RemoteMessage to the
        // BrazeFirebaseMessagingService companion, and a target of the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return BadgesScreenKt.animationProgressValue((FloatStateHolder) this.target);
            case 1:
                return ContentCardAdapter.setOnCardDismissedListener$lambda$5((Card) this.target);
            default:
                return BrazeFirebaseMessagingService.Companion.onMessageReceived$lambda$3((RemoteMessage) this.target);
        }
    }
}
