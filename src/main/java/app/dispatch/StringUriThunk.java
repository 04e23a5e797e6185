package app.dispatch;

import app.core.ig_2;
import app.core.xg_2;

import kotlin.jvm.functions.Function0;

// Merged lambda holder: the index selects which target the call runs.
public final class StringUriThunk implements Function0 {
    public final String text;
    public final int index;

    public StringUriThunk(String text, int index) { this.text = text; this.index = index; }

    @Override
    public Object invoke() {
        // Any index other than 0 runs the default target with the same text.
        switch (index) {
            case 0 -> { return ig_2.b(text); }
            default -> { return xg_2.c(text); }
        }
    }
}
