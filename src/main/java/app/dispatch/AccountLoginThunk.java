/*
 * Packages one of two deferred calls as a Kotlin Function0: the captured object is stored
 * untouched and is cast only when invoke runs the chosen call and returns its result.
 */
package app.dispatch;

import com.brisazo.lucid.ui.screens.create_account_and_login.CreateAccountAndLoginViewModel;

import kotlin.jvm.functions.Function0;

// Merged lambda holder: the index selects which target the call runs.
public final class AccountLoginThunk implements Function0 {
    public final Object value;
    public final int index;

    public AccountLoginThunk(Object value, int index) { this.value = value; this.index = index; }

    @Override
    public Object invoke() {
        // Only index 0 is special; 1, 7 or -1 all take the default branch.
        switch (index) {
            case 0 -> { return bo.app.o6_2.a((bo.app.lb_2) value); }
            default -> { return CreateAccountAndLoginViewModel.handleBackAction((CreateAccountAndLoginViewModel) value); }
        }
    }
}
