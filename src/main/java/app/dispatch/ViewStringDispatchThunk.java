/*
 * Defers one of two calls that take a String plus a second captured value.
 */
package app.dispatch;

import android.view.View;

import app.core.ig_2;

import kotlin.jvm.functions.Function0;

// Merged lambda holder: the index selects which target the call runs.
public final class ViewStringDispatchThunk implements Function0 {
    public final String text;
    /**
     * Must be a View for index 0 and a String for any other index, since invoke casts it to the
     * branch's type.
     */
    public final Object extra;
    public final int index;

    public ViewStringDispatchThunk(String text, int index, Object extra) { this.text = text; this.index = index; this.extra = extra; }

    @Override
    public Object invoke() {
        switch (index) {
            case 0 -> { return bo.app.d0_2.a(text, (View) extra); }
            default -> { return ig_2.a(text, (String) extra); }
        }
    }
}
