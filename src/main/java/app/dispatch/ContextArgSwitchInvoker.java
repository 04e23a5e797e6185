/*
 * Defers one of five static calls that each take a single argument: a Context, a Card, a List or
 * two other types. invoke picks the branch by selector and casts the stored argument just before
 * the call. It returns the target's result unchanged.
 */
package app.dispatch;

import android.content.Context;

import app.core.hb_2;

import com.braze.models.cards.Card;
import com.braze.storage.SdkMetadataDataStoreProvider$Companion;
import com.braze.ui.widget.BaseCardView;
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details.AccountDetailsComposables;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ContextArgSwitchInvoker implements Function0 {
    public final int selector;
    /**
     * Its runtime type must match the branch the selector chooses. A mismatch is not caught here
     * and surfaces as a ClassCastException during invoke.
     */
    public final Object argument;

    public ContextArgSwitchInvoker(Object argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 3 are explicit; 4 and every other value run the List branch.
        switch (this.selector) {
            case 0: return bo.app.c0_2.b((bo.app.a0_2) argument);
            case 1: return bo.app.t2_2.b((hb_2) argument);
            case 2: return AccountDetailsComposables.onContextAction((Context) argument);
            case 3: return BaseCardView.e((Card) argument);
            default: return SdkMetadataDataStoreProvider$Companion.e((List) argument);
        }
    }
}
