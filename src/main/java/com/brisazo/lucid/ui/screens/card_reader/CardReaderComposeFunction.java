/*
 * Binds the inputs of a Markdown text render so the render can be run again later as a
 * two-argument function. The inputs are a text, two colors held as longs, a font family, an
 * option, a link-click handler, a modifier and two ints.
 */
package com.brisazo.lucid.ui.screens.card_reader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardReaderComposeFunction implements Function2 {
    public final String text;
    public final long color;
    public final long secondColor;
    public final q2.p_2 fontFamily;
    public final int option;
    public final Function1 onLinkClick;
    public final androidx.compose.ui.e_2 modifier;
    public final int changed;
    public final int defaults;

    public CardReaderComposeFunction(String text, long color, long secondColor, q2.p_2 fontFamily, int option, Function1 onLinkClick, androidx.compose.ui.e_2 modifier, int changed, int defaults) {
        this.text = text;
        this.color = color;
        this.secondColor = secondColor;
        this.fontFamily = fontFamily;
        this.option = option;
        this.onLinkClick = onLinkClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The captured values go first, in declaration order, and the two call arguments go last.
        // The second call argument is unboxed from Integer, so a null there throws
        // NullPointerException.
        return MarkdownKt.MarkdownRecompose(this.text, this.color, this.secondColor, this.fontFamily, this.option, this.onLinkClick, this.modifier, this.changed, this.defaults, (r0.k_2) obj, ((Integer) obj2).intValue());
    }
}
