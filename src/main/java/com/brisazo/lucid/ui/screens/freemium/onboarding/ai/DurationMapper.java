/*
 * Keeps one long and, on invoke, passes it with the caller's m1.e_2 argument to the bubble-tail
 * canvas drawing routine.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.ai;

import kotlin.jvm.functions.Function1;

public final class DurationMapper implements Function1 {
    public final /* synthetic */ long f$0;

    public /* synthetic */ DurationMapper(long j) {
        this.f$0 = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return AiOnboardingUi.drawBubbleTailCanvas(this.f$0, (m1.e_2) obj);
    }
}
