/*
 * Captures one receiver object and a selector. `invoke()` casts the receiver to the type the
 * chosen target expects and returns that target's result.
 */
package app.dispatch;

import app.core.d0_2;
import app.core.ga_2;
import app.core.ig_2;
import app.core.t2_2;

import com.braze.Braze;
import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel;
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details.AccountDetailsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

// Function0 that passes the captured receiver to one target chosen by selector.
public final class ListArgInvoker implements Function0 {
    /**
     * This is stored as Object with no check. A receiver whose type does not fit the selector only
     * fails with ClassCastException when `invoke()` runs, not at construction.
     */
    public final Object receiver;
    public final int selector;

    public ListArgInvoker(Object receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // Only case 0 casts to List. The other cases expect the types named in their casts, and
        // every selector from 4 up, or any negative one, is cast to Braze.
        switch (selector) {
            case 0:  return d0_2.b((List) receiver);
            case 1:  return ig_2.b((ga_2) receiver);
            case 2:  return t2_2.d((t2_2) receiver);
            case 3:  return AccountDetailsKt.resetReauthentication((CreateAccountAndLoginViewModel) receiver);
            default: return Braze.y0((Braze) receiver);
        }
    }
}
