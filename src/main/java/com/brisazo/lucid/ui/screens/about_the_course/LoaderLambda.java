/*
 * One-argument callback that forwards to one of two functions chosen by kind. One is the header
 * image error handler, which receives the error state, and the other is the card link handler,
 * which receives a string.
 */
package com.brisazo.lucid.ui.screens.about_the_course;

import android.content.Context;
import com.brisazo.lucid.ui.screens.card_reader.CardContentKt;
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel;
import image.ImagePainter;
import kotlin.jvm.functions.Function1;
import runtime.MutableState;

public final class LoaderLambda implements Function1 {
    // Selects which function this lambda forwards to.
    public final int kind;
    public final Object imageUrl;
    public final Object context;

    public LoaderLambda(int kind, Object imageUrl, Object context) {
        this.kind = kind;
        this.imageUrl = imageUrl;
        this.context = context;
    }

    @Override
    public final Object invoke(Object event) {
        // Kind 0 reads imageUrl as a String and context as a MutableState. Any other kind reads
        // them as a card reader view model and an Android Context.
        switch (this.kind) {
            case 0:
                return AboutTheCourseActivity.onHeaderImageError((String) imageUrl, (MutableState) context, (ImagePainter.State.Error) event);
            default:
                return CardContentKt.MultilineTextCardLink((CardReaderViewModel) imageUrl, (Context) context, (String) event);
        }
    }
}
