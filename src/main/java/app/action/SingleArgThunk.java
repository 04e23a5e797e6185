/*
 * Turns one of seven single-argument calls into a Function0. On each invoke() the stored argument
 * is cast to the type the selected call takes, so a wrong pairing of kind and argument only shows
 * up when the callback runs.
 */
package app.action;

import android.net.Uri;

import app.core.o6_2;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.brisazo.lucid.App;
import com.brisazo.lucid.ui.screens.course.maps.CourseMapScreenKt;
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity;
import com.brisazo.lucid.ui.screens.home.HomeScreenKt;
import com.brisazo.lucid.ui.screens.home.HomeViewModel;

import kotlin.jvm.functions.Function0;

import r0.n1_2;

public final class SingleArgThunk implements Function0 {
    public final int kind;
    public final Object arg;

    /**
     * The argument comes before the kind here, as in the other single-argument thunks.
     */
    public SingleArgThunk(Object obj, int i) {
        this.kind = i;
        this.arg = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeActionParser.c((Uri) this.arg);
            case 1:
                // The argument must be an Integer or null; a Long or any other boxed number fails
                // this cast.
                return o6_2.c((Integer) this.arg);
            case 2:
                return App.createDiskImageCache((App) this.arg);
            case 3:
                return CourseMapScreenKt.TimeOfDayOptions.selectMorning((n1_2) this.arg);
            case 4:
                return PaywallActivity.PaywallScreen.ViewAllPlansContent.restorePurchasesAction((PaywallActivity) this.arg);
            case 5:
                return HomeScreenKt.SocialMediaItemContent.trackShareTwitter((HomeViewModel) this.arg);
            // Reached by kind 6 and by any value not matched above.
            default:
                return DefaultBrazeImageLoader.h((String) this.arg);
        }
    }
}
