/*
 * Defers a two-argument call until invoke. Both arguments are captured at construction and cast
 * only when the thunk runs, with selector 0 choosing the banner target and any other value the
 * chat suggestion handler.
 */
package app.dispatch;

import com.braze.models.Banner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchThunkBannerPair implements Function0 {
    public final int selector;
    public final Object first;
    public final Object second;

    /**
     * Unlike the single-object thunks in this package, this constructor takes the selector as its
     * first parameter.
     */
    public DispatchThunkBannerPair(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0:
                return bo.app.g0_2.a((String) first, (Banner) second);
            default:
                return com.brisazo.lucid.ui.screens.card_reader.AiChatScreenKt.onSuggestionTapped((Function1) first, (com.brisazo.lucid.ui.screens.card_reader.CardReaderViewModel.AiChatSuggestion) second);
        }
    }
}
