/*
 * Wraps one value and an index as a Function0 whose invoke casts the value and passes it to one of
 * five calls chosen by the index. Casting is deferred to invoke, so a mismatched non-null value
 * fails only then.
 */
package app.dispatch;

import com.braze.ui.actions.UriAction;
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel;
import com.brisazo.lucid.ui.screens.create_account_and_login.screens.account_details.AccountDetailsScreenKt;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ObjectSwitchFunctionE implements Function0 {
    public final int caseIndex;
    public final Object value;

    public ObjectSwitchFunctionE(Object value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // 0 to 3 are explicit; every other index treats the value as a ResolveInfo for
        // UriAction.b.
        switch (caseIndex) {
            case 0: return bo.app.o8_2.a((bo.app.o8_2) value);
            case 1: return CardReaderViewModel.handleAction((CardReaderViewModel) value);
            case 2: return AccountDetailsScreenKt.AccountDeleteSuccessDialog.AccountDeleteSuccessContent.launchOnboarding((Context) value);
            case 3: return com.braze.support.c_2.c((JSONArray) value);
            default: return UriAction.b((ResolveInfo) value);
        }
    }
}
