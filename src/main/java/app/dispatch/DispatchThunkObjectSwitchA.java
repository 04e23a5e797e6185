/*
 * Captures one object and, on invoke, hands it to one of six single-argument targets picked by
 * selector, returning that target's result. The type the object must have differs per branch,
 * ranging from a JSONObject to an activity or a web view hit-test result.
 */
package app.dispatch;

import com.brisazo.lucid.ui.screens.suggest_a_book.FeedbackActivity;

import kotlin.jvm.functions.Function0;

public final class DispatchThunkObjectSwitchA implements Function0 {
    public final int selector;
    public final Object arg;

    public DispatchThunkObjectSwitchA(Object arg, int selector) {
        this.selector = selector;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        // Casting waits until this switch, so a wrongly typed object is only detected when the
        // thunk runs. Selector 5, and every value the cases do not list, goes to the feature flag
        // call.
        switch (selector) {
            case 0:
                return bo.app.w6_2.a((org.json.JSONObject) arg);
            case 1:
                return com.brisazo.lucid.ui.screens.course.maps.MapsScreen2Kt.viewportSize((b0.i0_2) arg);
            case 2:
                return com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue.PaywallSimpleBlueActivity.ViewAllPlansContent.onGoToPaywallClick((com.brisazo.lucid.ui.screens.freemium.paywall_simple_blue.PaywallSimpleBlueActivity) arg);
            case 3:
                return com.brisazo.lucid.ui.screens.suggest_a_book.FeedbackScreenKt.closeScreen((FeedbackActivity) arg);
            case 4:
                return com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6.f((android.webkit.WebView.HitTestResult) arg);
            default:
                return com.braze.models.FeatureFlag.d((com.braze.models.FeatureFlag) arg);
        }
    }
}
