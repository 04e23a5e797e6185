/*
 * Holds only a selector and forwards the invoke argument to one of three static targets, returning
 * whatever that target returns.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction1Single implements Function1 {
    public final int selector;

    public DispatchFunction1Single(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke(Object value) {
        // Selector 0 expects a File, while 1 and the default expect an Integer. Any value below 0
        // or above 1 lands on the default branch.
        switch (selector) {
            case 0:
                return bo.app.hg_2.a((java.io.File) value);
            case 1:
                return com.brisazo.lucid.ui.screens.freemium.mapboarding.Mapboarding.scaleDownByTen((Integer) value);
            default:
                return com.brisazo.lucid.ui.screens.new_home.NewHomeContent.InAppReviewAnimatedVisibility.negate((Integer) value);
        }
    }
}
