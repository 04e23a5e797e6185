/*
 * Routes a zero-argument call to one of three targets, chosen by the int tag given at
 * construction. Tag 0 goes to
 * OnboardingComplexTopicsScreen.OnboardingComplexTopicsContent$lambda$14$lambda$11 with an r0.n1_2
 * and a view model. Tag 1 goes to BrazeNotificationUtils.Z with two strings. Any other tag goes to
 * IntentUtils.b with a ComponentName and an Intent.
 */
package com.brisazo.lucid.ui.screens.freemium.onboarding.screens;

import android.content.ComponentName;
import android.content.Intent;

import com.braze.push.BrazeNotificationUtils;
import com.braze.support.IntentUtils;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;

import kotlin.jvm.functions.Function0;

public final class DispatchCallback0 implements Function0 {
    public final int source;
    public final Object first;
    public final Object second;

    /**
     * The caller must pick a tag that matches the runtime types of both objects. A mismatch is not
     * caught here; it only shows up as a ClassCastException when invoke runs.
     */
    public DispatchCallback0(int i8, Object obj, Object obj2) {
        this.source = i8;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.source) {
            case 0:
                return OnboardingComplexTopicsScreen.OnboardingComplexTopicsContent$lambda$14$lambda$11((r0.n1_2) this.first, (OnboardingFreemiumViewModel) this.second);
            case 1:
                return BrazeNotificationUtils.Z((String) this.first, (String) this.second);
            // Handles every tag other than 0 and 1, so a tag of 2 or -1 both reach IntentUtils.b.
            default:
                return IntentUtils.b((ComponentName) this.first, (Intent) this.second);
        }
    }
}
