/*
 * Binds one argument to one of thirteen calls and runs the chosen call on invoke(), casting the
 * argument to the type that call accepts. Cases 0 to 4 hand it to app.core and bo.app helpers.
 * Cases 5 to 10 hand it to action handlers for the maps, account-details, onboarding,
 * trial-paywall, home and subscription screens. The last two hand it to Braze push helpers. The
 * argument's runtime type has to match the index chosen at construction, and the class checks
 * neither.
 */
package app.dispatch;

import android.os.Bundle;

import app.core.bg_2;
import app.core.g9_2;
import app.core.hg_2;

import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationUtils;
import com.brisazo.lucid.ui.screens.course.maps.MapContentLambda;
import com.brisazo.lucid.ui.screens.course.maps.MapsActivity;
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel;
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details.AccountDetailsComposables;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingDesignedToHelpKt;
import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.PaywallSelectATrialActivity;
import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.TrialSelectionLambda;
import com.brisazo.lucid.ui.screens.new_home.InAppReviewDialogContent;
import com.brisazo.lucid.ui.screens.new_home.NewHomeFragment;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenActivity;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionContent;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class ObjectArgThunkD implements Function0 {
    /**
     * Declared as Object so one class can carry a File, a Bundle, a String, screen objects and
     * more, depending on the index.
     */
    public final Object arg;
    public final int index;

    public ObjectArgThunkD(Object obj, int index) {
        this.index = index;
        this.arg = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return bg_2.a((bg_2) this.arg);
            case 1:
                return bo.app.g0_2.b((bo.app.a0_2) this.arg);
            case 2:
                // Case 2 needs a java.io.File.
                return hg_2.c((File) this.arg);
            case 3:
                return bo.app.o8_2.b((bo.app.o8_2) this.arg);
            case 4:
                return bo.app.t1_2.c((g9_2) this.arg);
            case 5:
                return MapContentLambda.handleMapsAction((MapsActivity) this.arg);
            case 6:
                return AccountDetailsComposables.handleAccountAction((CreateAccountAndLoginViewModel) this.arg);
            case 7:
                // Index 7 casts to x6.n_2, the same type used by ObjectArgThunk case 2 and
                // ObjectArgThunkE case 4.
                return OnboardingDesignedToHelpKt.readHeaderOffset((x6.n_2) this.arg);
            case 8:
                return TrialSelectionLambda.handleTrialAction((PaywallSelectATrialActivity) this.arg);
            case 9:
                return InAppReviewDialogContent.handleReviewAction((NewHomeFragment) this.arg);
            case 10:
                return SubscriptionContent.handleSubscriptionAction((SubscriptionScreenActivity) this.arg);
            case 11:
                // Index 11 expects an Android Bundle.
                return BrazeNotificationActionUtils.g((Bundle) this.arg);
            // Index 12 and all unlisted indices cast to String; a null argument passes this cast
            // unchanged.
            default:
                return BrazeNotificationUtils.s((String) this.arg);
        }
    }
}
