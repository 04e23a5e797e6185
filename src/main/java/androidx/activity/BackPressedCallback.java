/*
 * Turns a Kotlin function into a back-press callback that starts enabled through super(true) and
 * passes itself to the function on each back press.
 */
package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackPressedCallback extends OnBackPressedCallback {

    public final Function1<OnBackPressedCallback, Unit> onBackPressed;

    public BackPressedCallback(Function1 function1) {
        super(true);
        this.onBackPressed = function1;
    }

    @Override
    public final void handleOnBackPressed() {
        this.onBackPressed.invoke(this);
    }

}
