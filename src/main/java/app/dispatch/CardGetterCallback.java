/*
 * Defers one of eight parameterless calls behind Kotlin's Function0. The int fixed at construction
 * picks the branch, and nothing runs until invoke, which hands back that branch's result as an
 * Object.
 */
package app.dispatch;

import app.core.nb_2;
import app.core.ud_2;

import com.braze.Braze;
import com.braze.models.cards.Card;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import model.DefaultValues;

import kotlin.jvm.functions.Function0;

/** Runs the no-argument call selected by {@code kind}. */
public final class CardGetterCallback implements Function0 {
    public final int kind;

    public CardGetterCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return bo.app.h2_2.p();
            case 1: return nb_2.b();
            case 2: return ud_2.c();
            // Reads the field when invoke runs, so a later change to it shows up in the result.
            case 3: return DefaultValues.value;
            case 4: return ((DefaultInAppMessageViewWrapper.Companion) null).a();
            case 5: return Braze.Companion.e();
            case 6: return Card.j();
            default: return BrazeNotificationUtils.U();
        }
    }
}
