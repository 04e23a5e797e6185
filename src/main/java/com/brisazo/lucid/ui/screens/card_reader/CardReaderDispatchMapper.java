/*
 * Turns one of two calls into a one-argument function. Type 0 runs the previous-click continuation
 * on a Function0 target, and any other type opens a map node on a MapsFragment target with the
 * string argument.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import com.brisazo.lucid.ui.screens.course.maps.MapsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardReaderDispatchMapper implements Function1 {
    public final int type;
    public final Object target;

    /**
     * The target comes before the type in this parameter list, although the field for the type is
     * assigned first.
     */
    public CardReaderDispatchMapper(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                return CardReaderBindings.ClickOverlayPreviousClickContinuation.runPreviousClick((Function0) obj2, (j1.e_2) obj);
            // Every nonzero type lands here, so a target of the wrong kind or a non-String
            // argument throws ClassCastException.
            default:
                return MapsFragment.Content.Body.MapsScreenContent.openNodeFromMap((MapsFragment) obj2, (String) obj);
        }
    }
}
