/*
 * A Kotlin Function1 that keeps one argument fixed and takes the other at call time. Kind 0 pairs
 * a captured String with an incoming bo.app.a0_2, and any other kind routes the pair to
 * DeleteAccountDialogContent.invokeResultLambda.
 */
package app.dispatch;

import com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details.DeleteAccountDialogContent;

import kotlin.jvm.functions.Function1;

/// Deferred `Function1(T) -> U` calls with a captured first argument.
public final class DeferredFunction1PairCall implements Function1 {
    public final Object arg;
    public final int kind;
    public DeferredFunction1PairCall(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: return bo.app.d0_2.a((String) arg, (bo.app.a0_2) value);
            default: return DeleteAccountDialogContent.invokeResultLambda((d.k_2) arg, (nb.c_2) value);
        }
    }
}
