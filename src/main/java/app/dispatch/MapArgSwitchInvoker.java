/*
 * Packages one of six single-argument static calls as a Function0. The constructor records which
 * call to make and the argument to pass. invoke casts that argument to the target's parameter
 * type, such as a Map, a view model or an in-app message, and returns the result. Each instance is
 * immutable, so running it twice makes the same call twice.
 */
package app.dispatch;

import app.core.td_2;
import app.core.zg_2;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.brisazo.lucid.ui.screens.course.maps.TimeOfDayOptions;
import com.brisazo.lucid.ui.screens.home.HomeViewModel;
import com.brisazo.lucid.ui.screens.home.SocialMediaItemContent;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class MapArgSwitchInvoker implements Function0 {
    /**
     * Values 0 to 4 have their own case; 5 and anything outside that range reach the in-app
     * message branch.
     */
    public final int selector;
    public final Object argument;

    public MapArgSwitchInvoker(Object argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // The casts are unchecked until a branch runs, so a mismatched argument fails only when
        // invoked; a null argument passes through every cast.
        switch (this.selector) {
            case 0: return bo.app.e9_2.a((td_2) argument);
            case 1: return bo.app.h2_2.f((bo.app.h2_2) argument);
            case 2: return zg_2.b((Map) argument);
            case 3: return TimeOfDayOptions.selectAfternoon((r0.n1_2) argument);
            case 4: return SocialMediaItemContent.trackShareInstagram((HomeViewModel) argument);
            default: return BrazeInAppMessageManager.Z((IInAppMessage) argument);
        }
    }
}
