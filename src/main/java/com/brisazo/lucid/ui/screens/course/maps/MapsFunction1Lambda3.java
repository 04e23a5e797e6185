/*
 * A one-argument function that casts its argument to NotificationTime and calls
 * OnboardingScreensKt$TimeSelection.onTimeSelected with the captured state and callback; the
 * constructor takes the callback before the state.
 */
package com.brisazo.lucid.ui.screens.course.maps;

import kotlin.jvm.functions.Function1;

public final class MapsFunction1Lambda3 implements Function1 {
    public final r0.n1_2 state;
    public final Function1 callback;

    public MapsFunction1Lambda3(Function1 callback, r0.n1_2 state) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object time) {
        return OnboardingScreensKt$TimeSelection.onTimeSelected(this.state, this.callback, (NotificationTime)time);
    }
}
