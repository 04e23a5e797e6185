/*
 * Chooses among eight zero-argument targets by selector and returns the chosen one's result as an
 * Object. The selector, set once in the constructor, is the only state.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

public final class DispatchThunkIndexedC implements Function0 {
    public final int selector;

    public DispatchThunkIndexedC(int selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0:
                return bo.app.j5_2.a();
            case 1:
                return bo.app.n7_2.e();
            case 2:
                return bo.app.q4_2.d();
            case 3:
                return bo.app.w7_2.S();
            case 4:
                // Case 4 reads a static field instead of calling a method, so it returns whatever
                // that field holds at the moment invoke runs, not when the thunk was built.
                return bm.t_2.b;
            case 5:
                return com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper.v();
            case 6:
                return com.braze.Braze.Companion.c();
            // Selector 7 and every value the cases above do not list, negatives included, take
            // this branch.
            default:
                return com.braze.ui.inappmessage.views.InAppMessageModalView.j();
        }
    }
}
