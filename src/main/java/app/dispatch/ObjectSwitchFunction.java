/*
 * Defers one of nine single-argument calls on a stored value until invoke, with caseIndex choosing
 * the call and the type the value is cast to, such as a Set, String, Uri or Function0. The cast
 * happens only at invoke, so the constructor accepts a non-null value of the wrong type and invoke
 * then throws ClassCastException.
 */
package app.dispatch;

import android.net.Uri;

import app.core.da_2;
import app.core.vg_2;
import app.core.wa_2;

import com.braze.enums.DataStoreKey;
import com.braze.storage.ServerConfigDataStoreProvider$Companion;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.actions.UriAction;
import com.brisazo.lucid.ui.screens.freemium.onboarding.OnboardingFreemiumViewModel;
import com.brisazo.lucid.ui.screens.freemium.onboarding.screens.OnboardingTopicScreens;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ObjectSwitchFunction implements Function0 {
    public final int caseIndex;
    public final Object value;

    public ObjectSwitchFunction(Object value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // 0 to 7 are explicit; 8 and any other index cast the value to UriAction for UriAction.f.
        switch (caseIndex) {
            case 0: return bo.app.c8_2.a((Set) value);
            case 1: return vg_2.d((bo.app.ga_2) value);
            case 2: return wa_2.d((da_2) value);
            case 3: return OnboardingTopicScreens.moneyFinanceNextPage((OnboardingFreemiumViewModel) value);
            case 4: return com.braze.c_2.a((Function0) value);
            case 5: return ServerConfigDataStoreProvider$Companion.a((DataStoreKey) value);
            case 6: return com.braze.support.b_2.a((String) value);
            case 7: return BrazeWebViewClient.f((Uri) value);
            default: return UriAction.f((UriAction) value);
        }
    }
}
