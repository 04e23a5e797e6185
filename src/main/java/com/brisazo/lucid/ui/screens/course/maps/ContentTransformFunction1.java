package com.brisazo.lucid.ui.screens.course.maps;

import kotlin.jvm.functions.Function1;

/**
 * Stateless function that casts its argument to t.r_2 and returns the result of contentTransform
 * on it.
 */
public final class ContentTransformFunction1 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return MapsScreen2Kt.contentTransform((t.r_2) obj);
    }
}
