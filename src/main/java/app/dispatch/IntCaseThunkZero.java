/*
 * Chooses among eleven zero-argument results by index and yields the chosen one from invoke(), so
 * callers can hold a Function0 instead of the value itself. Ten cases make a static call; one
 * reads a field.
 */
package app.dispatch;

import app.core.af_2;
import app.core.w7_2;

import com.braze.Braze;
import com.braze.push.support.HtmlUtils;
import com.braze.support.BrazeImageUtils;
import com.brisazo.lucid.ui.components.RoundedCornerButtonKt;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingInviteShareKt;

import kotlin.jvm.functions.Function0;

public final class IntCaseThunkZero implements Function0 {
    /**
     * For example 7 returns Braze.V0(), while 8 goes through Braze.Companion.g().
     */
    public final int index;

    public IntCaseThunkZero(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return af_2.h();
            case 1:
                return bo.app.j2_2.b();
            case 2:
                return bo.app.n7_2.b();
            case 3:
                return w7_2.m();
            case 4:
                // Makes no call: it reads the static field b of bm.w_2 when invoked, so it returns
                // whatever that field holds at that moment.
                return bm.w_2.b;
            case 5:
                return RoundedCornerButtonKt.emptyPreviewAction();
            case 6:
                return OnboardingInviteShareKt.createInviteSessionState();
            case 7:
                return Braze.V0();
            case 8:
                return Braze.Companion.g();
            case 9:
                return HtmlUtils.a();
            // Index 10, and any index not in 0 to 9, returns BrazeImageUtils.b().
            default:
                return BrazeImageUtils.b();
        }
    }
}
