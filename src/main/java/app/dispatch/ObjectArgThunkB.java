/*
 * Defers one of two calls on a single stored Object: index 0 passes it to o7.a, and any other
 * index passes it to PushMaxDataStoreProvider$Companion.e.
 */
package app.dispatch;

import app.core.o7;

import com.braze.storage.PushMaxDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class ObjectArgThunkB implements Function0 {
    /**
     * Passed through uncast on both paths, so this class itself puts no type requirement on it.
     */
    public final Object arg;
    public final int index;

    public ObjectArgThunkB(Object obj, int index) {
        this.index = index;
        this.arg = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return o7.a(this.arg);
            default:
                return PushMaxDataStoreProvider$Companion.e(this.arg);
        }
    }
}
