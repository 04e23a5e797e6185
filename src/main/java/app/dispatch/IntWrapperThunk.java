/*
 * Defers one of two calls that each take a single int; the int is stored with the selector and
 * passed unchanged when invoke runs.
 */
package app.dispatch;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

// Merged lambda holder: the index selects which target the call runs.
public final class IntWrapperThunk implements Function0 {
    public final int argument;
    public final int index;

    /**
     * Parameters come as the int argument first, then the index.
     */
    public IntWrapperThunk(int argument, int index) { this.index = index; this.argument = argument; }

    @Override
    public Object invoke() {
        switch (index) {
            case 0 -> { return bo.app.n_2.a(argument); }
            default -> { return DefaultInAppMessageViewWrapper.i(argument); }
        }
    }
}
