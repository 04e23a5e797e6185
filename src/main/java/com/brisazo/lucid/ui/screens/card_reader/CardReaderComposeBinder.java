/*
 * Captures a modifier, two callbacks, a flag, content and two ints. On each two-argument call it
 * forwards them, together with that call's own two arguments, to CardReaderBindings.clickOverlay.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardReaderComposeBinder implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final boolean flag;
    public final Object content;
    public final int changed;
    public final int defaults;

    public CardReaderComposeBinder(androidx.compose.ui.e_2 modifier, Function0 firstCallback, Function0 secondCallback, boolean flag, Object content, int changed, int defaults) {
        this.modifier = modifier;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.flag = flag;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to r0.k_2 and the second is unboxed from Integer, so a null
        // or wrongly typed argument throws before clickOverlay runs. The fields are final, so
        // every call passes the same stored values.
        return CardReaderBindings.clickOverlay(this.modifier, this.firstCallback, this.secondCallback, this.flag, this.content, this.changed, this.defaults, (r0.k_2) obj, ((Integer) obj2).intValue());
    }
}
