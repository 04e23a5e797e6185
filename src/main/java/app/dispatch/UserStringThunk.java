/*
 * Defers one of three calls that each take the stored String; invoke runs the selected call and
 * returns its result.
 */
package app.dispatch;

import com.braze.BrazeUser;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;

import kotlin.jvm.functions.Function0;

// Merged lambda holder: the index selects which target the call runs.
public final class UserStringThunk implements Function0 {
    public final String text;
    public final int index;

    public UserStringThunk(String text, int index) { this.text = text; this.index = index; }

    @Override
    public Object invoke() {
        // Index 2 and any other unmatched value run the default.
        switch (index) {
            case 0 -> { return bo.app.w8_2.d(text); }
            case 1 -> { return BrazeUser.x(text); }
            default -> { return BrazeWebViewActivity$createWebViewClient$1.a(text); }
        }
    }
}
