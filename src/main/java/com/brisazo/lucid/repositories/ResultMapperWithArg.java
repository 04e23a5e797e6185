/*
 * Combines two one-argument callbacks into one Function1, chosen by the constructor's selector,
 * with the stored target passed as the first argument.
 */
package com.brisazo.lucid.repositories;

import com.brisazo.lucid.ui.screens.card_reader.CardReaderBindings;

import k1.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

import app.animation.Animatable;

public final class ResultMapperWithArg implements Function1 {
    public final int selector;
    /**
     * A BookNotificationsRepository when selector is 0, otherwise an Animatable. It is cast
     * without checks, so a mismatched pairing throws ClassCastException.
     */
    public final Object target;

    public ResultMapperWithArg(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.selector) {
            case 0:
                return BookNotificationsRepository.refreshAfterAdd((BookNotificationsRepository) this.target, (Void) input);
            default:
                return CardReaderBindings.animateGraphicsLayer((Animatable) this.target, (GraphicsLayerScope) input);
        }
    }
}
