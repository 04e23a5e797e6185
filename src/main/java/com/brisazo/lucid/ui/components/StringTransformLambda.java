/*
 * Stateless one-argument function that casts its argument to String and returns whatever the
 * review-dialog text helper returns for it.
 */
package com.brisazo.lucid.ui.components;

import kotlin.jvm.functions.Function1;

public final class StringTransformLambda implements Function1 {
    public StringTransformLambda() {
    }

    @Override
    public final Object invoke(Object text) {
        return InAppReviewComponentsKt.CustomInAppReviewDialogWithTextOverlayFreemium$lambda$14((String) text);
    }
}
