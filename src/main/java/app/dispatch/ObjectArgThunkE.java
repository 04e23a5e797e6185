/*
 * Runs one of eight calls on a stored argument when invoked, casting the argument in each case to
 * the type that call expects. The index chosen at construction decides both the target and the
 * required argument type.
 */
package app.dispatch;

import app.core.af_2;

import com.braze.Braze;
import com.braze.support.BrazeImageUtils;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnBoardingANewWayToLearnKt;
import com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue.BluePaywallKt;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionViewModel;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class ObjectArgThunkE implements Function0 {
    public final Object arg;
    public final int index;

    public ObjectArgThunkE(Object obj, int index) {
        this.index = index;
        this.arg = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return af_2.a((af_2) this.arg);
            case 1:
                // Passes the argument as a String together with a fixed second string literal, so
                // only the first value varies between instances.
                return bo.app.d4_2.a((String) this.arg, "42.3.1");
            case 2:
                return bo.app.h_2.a((bo.app.h_2) this.arg);
            case 3:
                return bo.app.z6_2.a((bo.app.l9_2) this.arg);
            case 4:
                // Reads from an x6.n_2 like ObjectArgThunkD case 7, but through a different screen
                // class.
                return OnBoardingANewWayToLearnKt.readProgress((x6.n_2) this.arg);
            case 5:
                return BluePaywallKt.enjoyingAppContinue((SubscriptionViewModel) this.arg);
            case 6:
                // Hands the Braze instance stored in arg to the static Braze.A0.
                return Braze.A0((Braze) this.arg);
            default:
                // The default casts to File, as ObjectArgThunkD case 2 does for hg_2.c.
                return BrazeImageUtils.a((File) this.arg);
        }
    }
}
