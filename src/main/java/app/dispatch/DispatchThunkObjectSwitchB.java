/*
 * Holds one object and a selector. invoke casts the object to the type the chosen branch expects
 * and returns the target's result.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class DispatchThunkObjectSwitchB implements Function0 {
    public final int selector;
    public final Object arg;

    public DispatchThunkObjectSwitchB(Object arg, int selector) {
        this.selector = selector;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        // Each selector requires a different type for arg. For example, 1 needs an Exception and 4
        // needs the trial paywall activity, so the constructor call must pair them correctly.
        switch (selector) {
            case 0:
                return bo.app.be_2.a((org.json.JSONObject) arg);
            case 1:
                return bo.app.g_2.a((Exception) arg);
            case 2:
                return com.braze.ui.actions.brazeactions.steps.StepData.g((com.braze.ui.actions.brazeactions.steps.StepData) arg);
            case 3:
                return com.brisazo.lucid.ui.screens.course.maps.NotificationOneContent.build((x6.n_2) arg);
            case 4:
                return com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.PaywallSelectATrialActivity.ContentLambda.content((com.brisazo.lucid.ui.screens.freemium.paywall_select_a_trial.PaywallSelectATrialActivity) arg);
            // Any selector from 5 upward, or below 0, requires arg to be the main activity
            // instance.
            default:
                return com.brisazo.lucid.ui.screens.new_home.NewHomeContent.onNavigateToCourses((com.brisazo.lucid.MainActivity) arg);
        }
    }
}
