/*
 * Holds one value and, on invoke, passes it to one of four calls picked by caseIndex, casting it
 * to that call's parameter type only at that point.
 */
package app.dispatch;

import app.core.ig_2;

import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.brisazo.lucid.ui.screens.card_reader.AiChatScreenKt;

import kotlin.jvm.functions.Function0;

public final class ObjectSwitchFunctionC implements Function0 {
    public final int caseIndex;
    public final Object value;

    public ObjectSwitchFunctionC(Object value, int caseIndex) {
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // 0 to 2 are explicit; any other index treats the value as a Function0 for
        // AiChatScreenKt.invokeAction.
        switch (caseIndex) {
            case 0: return ig_2.c((bo.app.ga_2) value);
            case 1: return bo.app.t2_2.b((bo.app.t2_2) value);
            case 2: return ContentCardsFragment.f((ContentCardsUpdatedEvent) value);
            default: return AiChatScreenKt.invokeAction((Function0) value);
        }
    }
}
