/*
 * Defers one of four single-argument calls as Function0. The captured value is held as Object and
 * cast by invoke to what the selected call accepts.
 */
package app.dispatch;

import android.webkit.ConsoleMessage;

import app.core.vg_2;

import com.braze.models.cards.Card;
import com.braze.ui.BrazeWebViewActivity$createWebChromeClient$1;
import com.braze.ui.widget.BaseCardView;
import com.brisazo.lucid.ui.screens.course.maps.MapsFragment;
import com.brisazo.lucid.ui.screens.course.maps.MapsScreenContent;

import java.util.List;

import kotlin.jvm.functions.Function0;

// Merged lambda holder: the index selects which target the call runs.
public final class WebCardDispatchThunk implements Function0 {
    /**
     * Expected type per index: 0 a List, 1 a MapsFragment, 2 a Card, and anything else a
     * ConsoleMessage. A mismatch throws ClassCastException in invoke.
     */
    public final Object value;
    public final int index;

    public WebCardDispatchThunk(Object value, int index) { this.value = value; this.index = index; }

    @Override
    public Object invoke() {
        switch (index) {
            case 0 -> { return vg_2.c((List) value); }
            case 1 -> { return MapsScreenContent.removeFromLibraryAction((MapsFragment) value); }
            case 2 -> { return BaseCardView.c((Card) value); }
            default -> { return BrazeWebViewActivity$createWebChromeClient$1.a((ConsoleMessage) value); }
        }
    }
}
