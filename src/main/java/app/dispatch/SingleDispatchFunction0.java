/*
 * Captures one argument with a kind. On invoke it casts the argument for one of four static calls
 * and returns what that call returns.
 */
package app.dispatch;

import app.core.da_2;
import app.core.g9_2;
import app.core.wa_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class SingleDispatchFunction0 implements Function0 {
    public final int kind;
    public final Object arg;

    public SingleDispatchFunction0(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // The expected argument type depends on kind: 0 needs a g9_2, 1 an ArrayList, 2 a da_2,
        // and anything else a MutableState. A mismatch throws ClassCastException only when invoke
        // runs.
        switch (kind) {
            case 0:
                return bo.app.c8_2.b((g9_2) arg);
            case 1:
                return bo.app.g0_2.b((ArrayList) arg);
            case 2:
                return wa_2.c((da_2) arg);
            default:
                return com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details.AccountDetailsKt.hideDeleteDialog((state.MutableState) arg);
        }
    }
}
