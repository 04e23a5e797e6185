/*
 * Binds one argument to a kind that selects among three single-argument calls, run as a Kotlin
 * Function0 on invoke.
 */
package app.dispatch;

import app.core.vg_2;

import com.brisazo.lucid.ui.screens.new_home.NewHomeFragment;
import com.brisazo.lucid.ui.screens.new_home.NewHomeFragment.NewHomeContent;

import kotlin.jvm.functions.Function0;

/** Runs the call selected by {@code kind} with the stored argument. */
public final class SingleArgCallback implements Function0 {
    public final int kind;
    public final Object arg;

    public SingleArgCallback(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kind 0 needs the argument to be an Integer; an int passed to the constructor is
            // boxed on the way in, so it qualifies.
            case 0: return bo.app.o6_2.b((Integer) arg);
            case 1: return vg_2.b((bo.app.ga_2) arg);
            default: return NewHomeContent.onDailyQuickReadClick((NewHomeFragment) arg);
        }
    }
}
