/*
 * Starts stylus handwriting on the given view through InputMethodManager, exposed as a stateless
 * shared INSTANCE.
 */
package app.handwriting;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.jetbrains.annotations.NotNull;

public final class StylusHandwritingStarter {
    @NotNull
    public static final StylusHandwritingStarter INSTANCE = new StylusHandwritingStarter();

    public final void start(
            @NotNull InputMethodManager imm,
            @NotNull View decorView
    ) {
        imm.startStylusHandwriting(decorView);
    }
}
