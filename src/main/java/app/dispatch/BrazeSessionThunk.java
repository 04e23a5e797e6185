/*
 * Turns seven argument-free calls into Function0 instances, one per selector value. The call can
 * be stored and run later through invoke, which returns whatever the chosen call returns. The
 * selector is the only state and is fixed at construction.
 */
package app.dispatch;

import com.braze.Braze;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.views.InAppMessageFullView;
import com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.TrialSelectionContent;

import kotlin.jvm.functions.Function0;

// Merged lambda holder: the index selects which target the call runs.
public final class BrazeSessionThunk implements Function0 {
    public final int index;

    public BrazeSessionThunk(int index) { this.index = index; }

    @Override
    public Object invoke() {
        // Values 0 to 5 each have a branch; 6, and anything else such as -2 or 20, runs the
        // default.
        switch (index) {
            case 0 -> { return bo.app.we_2.b(); }
            case 1 -> { return TrialSelectionContent.createTrialSelectionState(); }
            case 2 -> { return BrazeInAppMessageManager.f0(); }
            case 3 -> { return com.braze.Braze.Y(); }
            case 4 -> { return InAppMessageFullView.j(); }
            case 5 -> { return ((BrazeNotificationStyleFactory.Companion) null).c(); }
            default -> { return TriggerDataStoreProvider$Companion.f(); }
        }
    }
}
