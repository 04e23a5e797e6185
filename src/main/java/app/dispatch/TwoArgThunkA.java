/*
 * Holds two untyped arguments and runs one of three two-argument calls on them when invoked as a
 * Function0. The casts in each case fix what the arguments must be.
 */
package app.dispatch;

import android.view.View;

import com.brisazo.lucid.ui.screens.card_reader.AiChatScreenKt;

import kotlin.jvm.functions.Function0;

public final class TwoArgThunkA implements Function0 {
    public final Object arg;
    public final Object arg2;
    public final int index;

    public TwoArgThunkA(int index, Object obj, Object obj2) {
        this.index = index;
        this.arg = obj;
        this.arg2 = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Indices 0 and 1 both need two Strings but differ in their target, g0_2.b or
                // m1_2.l.
                return bo.app.g0_2.b((String) this.arg, (String) this.arg2);
            case 1:
                return bo.app.m1_2.l((String) this.arg, (String) this.arg2);
            default:
                // The default needs a View and a Function0 callback, so arg2 can itself be another
                // thunk from this package.
                return AiChatScreenKt.onHapticTap((View) this.arg, (Function0) this.arg2);
        }
    }
}
