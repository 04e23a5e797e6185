/*
 * Turns one captured argument and a kind into a deferred call over seven static targets. invoke
 * casts arg to the type its branch needs, makes the call, and returns the result. Branch 2 passes
 * arg through without a cast, so it is the only branch that accepts an argument of any type.
 */
package app.dispatch;

import app.core.g9_2;
import app.core.v8_2;

import com.braze.Braze;
import com.brisazo.lucid.ui.screens.course.maps.TimeOfDayOptions;
import com.brisazo.lucid.ui.screens.home.HomeViewModel;
import com.brisazo.lucid.ui.screens.home.SocialMediaItemContent;
import com.brisazo.lucid.ui.screens.winback.WinBackActivity;
import com.brisazo.lucid.ui.screens.winback.WinBackKt;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class SevenWayDispatchFunction0 implements Function0 {
    public final int kind;
    public final Object arg;

    public SevenWayDispatchFunction0(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 5 are explicit. Kind 6 and any other value, negatives included, land in the
        // default, which requires a Braze instance.
        switch (kind) {
            case 0:
                return bo.app.h2_2.b((g9_2) arg);
            case 1:
                return bo.app.r3_2.b((JSONObject) arg);
            case 2:
                return v8_2.a(arg);
            case 3:
                return TimeOfDayOptions.selectEvening((state.MutableState) arg);
            case 4:
                return SocialMediaItemContent.trackShareFacebook((HomeViewModel) arg);
            case 5:
                return WinBackKt.closeOffer((WinBackActivity) arg);
            default:
                return Braze.W((Braze) arg);
        }
    }
}
