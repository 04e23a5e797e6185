/*
 * Wraps two one-argument callbacks in a single Function1 and picks one by the selector fixed at
 * construction.
 */
package com.brisazo.lucid.feedback;

import com.brisazo.lucid.util.MediaCacheFileKt;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class SelectingFunction implements Function1 {
    public final int selector;

    public SelectingFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object input) {
        // Selector 0 casts the input to String for event logging, and any other value casts it to
        // File.
        switch (this.selector) {
            case 0:
                return FeedbackEvents.logFeedbackEvent((String) input);
            default:
                return MediaCacheFileKt.isAcceptedMedia((File) input);
        }
    }
}
