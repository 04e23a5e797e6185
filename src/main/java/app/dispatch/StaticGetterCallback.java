/*
 * Chooses among seven parameterless calls with the int given to the constructor. It exposes the
 * choice as a Kotlin Function0 whose invoke makes that call and returns the result.
 */
package app.dispatch;

import app.core.a9_2;

import com.braze.Braze;
import com.braze.push.NotificationTrampolineActivity;
import com.braze.ui.contentcards.managers.BrazeContentCardsManager;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;

import kotlin.jvm.functions.Function0;

/** Runs the no-argument call selected by {@code kind}. */
public final class StaticGetterCallback implements Function0 {
    public final int kind;

    public StaticGetterCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return a9_2.l();
            case 1: return bo.app.n4_2.a();
            case 2: return bo.app.q4_2.a();
            case 3: return BrazeContentCardsManager.a();
            case 4: return Braze.Companion.h();
            case 5: return InAppMessageImmersiveBaseView.g();
            // Reached for kind 6 and for any value outside 0 to 5, such as 7.
            default: return NotificationTrampolineActivity.f();
        }
    }
}
