/*
 * Defers one of eight argument-free calls behind Function0. The call is chosen once at
 * construction, and invoke runs it each time it is called.
 */
package app.dispatch;

import app.core.df_2;
import app.core.w7_2;

import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.models.cards.Card;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.brisazo.lucid.ui.screens.chapter_list.ChapterListScreenKt;

import kotlin.jvm.functions.Function0;

// Merged lambda holder: the index selects which target the call runs.
public final class CardConfigThunk implements Function0 {
    public final int index;

    public CardConfigThunk(int index) { this.index = index; }

    @Override
    public Object invoke() {
        // Values 0 to 6 have their own branches; 7 and all other values, negative ones included,
        // use the default, which returns Card.b().
        switch (index) {
            case 0 -> { return df_2.Q(); }
            case 1 -> { return bo.app.v6_2.c(); }
            case 2 -> { return w7_2.b(); }
            case 3 -> { return ChapterListScreenKt.noOpActionEighteen(); }
            case 4 -> { return BrazeInAppMessageManager.O(); }
            case 5 -> { return BackgroundInAppMessagePreparer.e(); }
            case 6 -> { return BrazeConfigurationProvider.g(); }
            default -> { return Card.b(); }
        }
    }
}
