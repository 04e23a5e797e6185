package app.dispatch;

import app.core.g0_2;

import com.braze.storage.TriggerDataStoreProvider$Companion;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

// Function0 that passes the captured ArrayList to one of two targets chosen by selector.
public final class ArrayListArgInvoker implements Function0 {
    public final ArrayList arg;
    public final int selector;

    public ArrayListArgInvoker(int selector, ArrayList arg) {
        this.selector = selector;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Any selector other than 0 passes arg to the default target. The field holds the caller's
        // list itself, so changes made to it before invoke() are what the target sees.
        switch (selector) {
            case 0:  return g0_2.a(arg);
            default: return TriggerDataStoreProvider$Companion.i(arg);
        }
    }
}
