/*
 * Defers one of four single-argument static calls behind Function0. The constructor captures arg
 * and a kind, and invoke casts arg as that branch demands and returns the call's result. Kinds 0
 * to 2 expect a String, and every other kind expects a FloatStateHolder. A mismatched arg fails
 * only when invoke runs, not at construction.
 */
package app.dispatch;

import com.braze.BrazeUser;
import com.braze.images.DefaultBrazeImageLoader;

import kotlin.jvm.functions.Function0;

public final class ObjectDispatchFunction0 implements Function0 {
    public final int kind;
    public final Object arg;

    public ObjectDispatchFunction0(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return bo.app.vc_2.b((String) arg);
            case 1:
                return BrazeUser.y((String) arg);
            case 2:
                return DefaultBrazeImageLoader.c((String) arg);
            default:
                return com.brisazo.lucid.ui.screens.end_chapter.simplified.SimplifiedGoalScreenKt.getProgressValue((holder.FloatStateHolder) arg);
        }
    }
}
