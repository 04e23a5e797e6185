/*
 * Binds one argument to a choice of five single-argument calls behind Kotlin's Function0. Invoke
 * casts the stored argument to the type the selected branch needs and returns that call's result.
 */
package app.dispatch;

import android.os.Bundle;

import app.core.da_2;
import app.core.vg_2;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.models.FeatureFlag;
import com.braze.push.BrazePushReceiver;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.ProgressScreen;
import state.FloatStateHolder;

import kotlin.jvm.functions.Function0;

/** Runs the call selected by {@code kind} with the stored argument. */
public final class EventArgCallback implements Function0 {
    public final int kind;
    public final Object arg;

    public EventArgCallback(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // The caller must pair kind with a matching argument type: kind 1 holding a Bundle throws
        // ClassCastException, while a null argument passes any cast.
        switch (kind) {
            case 0: return bo.app.g0_2.a((BrazeUserChangeEvent) arg);
            case 1: return bo.app.m1_2.b((FeatureFlag) arg);
            case 2: return vg_2.c((da_2) arg);
            case 3: return ProgressScreen.progressValue((FloatStateHolder) arg);
            default: return BrazePushReceiver.Companion.e((Bundle) arg);
        }
    }
}
