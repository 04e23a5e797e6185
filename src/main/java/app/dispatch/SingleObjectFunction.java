/*
 * Stores one receiver and a kind. invoke() casts the receiver to the type the selected static
 * method expects and returns that method's result, so the same class can wrap six different
 * one-argument calls.
 */
package app.dispatch;

import b0.i0_2;

import app.core.h2_2;

import com.braze.Braze;
import com.brisazo.lucid.App;
import com.brisazo.lucid.ui.screens.course.maps.PageContent;
import com.brisazo.lucid.ui.screens.freemium.paywall.ViewAllPlansContent;
import com.brisazo.lucid.ui.screens.freemium.paywall.PaywallActivity;
import com.brisazo.lucid.ui.screens.home.HomeScreenCallback;

import kotlin.jvm.functions.Function0;

/** Routes a single-argument call to another object's method. */
public final class SingleObjectFunction implements Function0 {
    public final int kind;
    /**
     * Typed as Object because each kind expects a different class. A mismatch shows only when
     * invoke() casts it.
     */
    public final Object target;

    public SingleObjectFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return h2_2.c((h2_2) this.target);
            case 1:
                return App.invokeAppCallback((App) this.target);
            case 2:
                // Here the stored target is itself a Function0, handed on to the callback helper.
                return PageContent.invokeCompleteCallback((Function0) this.target);
            case 3:
                return ViewAllPlansContent.openPrivacyPageAction((PaywallActivity) this.target);
            case 4:
                return HomeScreenCallback.computeFromState((i0_2) this.target);
            // Reached for kind 5 and any value not listed, which requires the target to be a Braze
            // instance.
            default:
                return Braze.h0((Braze) this.target);
        }
    }
}
