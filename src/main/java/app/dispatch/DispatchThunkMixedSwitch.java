/*
 * Defers one of four two-argument calls, chosen by selector, until invoke. Both captured objects
 * are cast to the chosen branch's types and the target's result is returned.
 */
package app.dispatch;

import android.os.Bundle;

import com.braze.enums.GeofenceTransitionType;
import com.braze.models.push.BrazeNotificationPayload;

import kotlin.jvm.functions.Function0;

public final class DispatchThunkMixedSwitch implements Function0 {
    public final int selector;
    public final Object first;
    public final Object second;

    public DispatchThunkMixedSwitch(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        // The captured pair must match the selector. For example, selector 2 needs a String and a
        // Bundle, while 3 or any larger or negative value needs a DataStoreKey and a Float.
        switch (selector) {
            case 0:
                return bo.app.b2_2.b((String) first, (GeofenceTransitionType) second);
            case 1:
                return com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingBooksRequireTimeKt.onContinueClicked((r0.n1_2) first, (com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel) second);
            case 2:
                return BrazeNotificationPayload.Companion.f((String) first, (Bundle) second);
            default:
                // The Float cast by itself lets a null second through. Whether null is accepted is
                // decided by the target.
                return com.braze.storage.DataStoreProvider.a((com.braze.enums.DataStoreKey) first, (Float) second);
        }
    }
}
