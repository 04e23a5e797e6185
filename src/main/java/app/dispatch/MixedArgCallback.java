/*
 * Binds a single stored argument to one of nine calls and exposes the pair as a Kotlin Function0.
 * The calls take a JSON object, library models or one of several screen objects. The argument is
 * kept as an Object and cast only when invoke runs, so a wrong type surfaces at the call, not at
 * construction. The constructor takes the argument first, then the kind.
 */
package app.dispatch;

import app.core.bg_2;
import app.core.hg_2;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.BrazeGeofence;
import com.brisazo.lucid.ui.screens.course.maps.MapsActivity;
import com.brisazo.lucid.ui.screens.course.maps.MapsActivity.MapsContent.MapContentLambda;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.QuizzesScreen;
import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.PaywallSelectATrialActivity;
import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.PaywallSelectATrialActivity.TrialContent.TrialSelectionLambda;
import com.brisazo.lucid.ui.screens.new_home.NewHomeFragment;
import com.brisazo.lucid.ui.screens.new_home.NewHomeFragment.NewHomeContent.InAppReviewDialog.InAppReviewDialogContent;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenActivity;
import com.brisazo.lucid.ui.screens.subscriptionPaywall.SubscriptionScreenActivity.SubscriptionContent;
import state.FloatStateHolder;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/** Runs the call selected by {@code kind} with the stored argument. */
public final class MixedArgCallback implements Function0 {
    public final int kind;
    public final Object arg;

    /**
     * Only the reference is stored, so the branch sees the object's state as of invoke, not as of
     * construction.
     */
    public MixedArgCallback(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return bg_2.a((JSONObject) arg);
            case 1: return bo.app.g0_2.a((bo.app.a0_2) arg);
            case 2: return hg_2.a((bo.app.ga_2) arg);
            case 3: return MapContentLambda.navigateBack((MapsActivity) arg);
            case 4: return QuizzesScreen.readQuizzesOffset((FloatStateHolder) arg);
            case 5: return TrialSelectionLambda.onTrialSelected((PaywallSelectATrialActivity) arg);
            case 6: return InAppReviewDialogContent.onRatingPromptClose((NewHomeFragment) arg);
            case 7: return SubscriptionContent.openTerms((SubscriptionScreenActivity) arg);
            // Serves kind 8 and any out-of-range kind, and requires a BrazeGeofence argument; for
            // example, kind 12 with a MapsActivity throws ClassCastException.
            default: return BrazeGeofenceManager.c((BrazeGeofence) arg);
        }
    }
}
