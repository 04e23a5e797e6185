/*
 * Stores one untyped argument and an index, and on invoke() casts the argument to the type the
 * selected call needs before making the call. The index and the argument's runtime type must
 * agree: a mismatch fails with ClassCastException when the thunk is invoked, not when it is
 * constructed.
 */
package app.dispatch;

import android.content.Intent;

import app.core.hb_2;

import com.braze.push.BrazePushReceiver;
import com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel;
import com.brisazo.lucid.ui.screens.freemium.mapboarding.screens.MapboardingCoursesHelpYouLearnKt;

import kotlin.jvm.functions.Function0;

public final class ObjectArgThunk implements Function0 {
    public final Object arg;
    public final int index;

    public ObjectArgThunk(Object obj, int index) {
        this.index = index;
        this.arg = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                Object result = bo.app.t2_2.e((hb_2) this.arg);
                return result;
            case 1:
                return CardReaderViewModel.performAction((CardReaderViewModel) this.arg);
            case 2:
                // Index 2 casts to x6.n_2, the type ObjectArgThunkD case 7 and ObjectArgThunkE
                // case 4 also read from.
                return MapboardingCoursesHelpYouLearnKt.readXOffset((x6.n_2) this.arg);
            case 3:
                // Index 3 expects an Android Intent.
                return BrazePushReceiver.Companion.l((Intent) this.arg);
            default:
                // The default passes the argument with no cast, so any object, including null,
                // reaches com.braze.support.c_2.d.
                return com.braze.support.c_2.d(this.arg);
        }
    }
}
