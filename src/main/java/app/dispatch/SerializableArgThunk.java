/*
 * Carries a Serializable and a second object into one of two calls that need both. Each case
 * narrows the Serializable to a different type.
 */
package app.dispatch;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class SerializableArgThunk implements Function0 {
    public final Object arg;
    public final int index;
    public final Serializable serializableArg;

    public SerializableArgThunk(Serializable serializable, Object obj, int index) {
        this.index = index;
        this.serializableArg = serializable;
        this.arg = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Index 0 needs the Serializable to be a Class, which implements Serializable,
                // paired with any object.
                return bo.app.z7.b((Class) this.serializableArg, this.arg);
            default:
                // Other indices need a String and a BrazeProperties; String and Class are both
                // Serializable, which is why one field can hold either.
                return Braze.w1((String) this.serializableArg, (BrazeProperties) this.arg);
        }
    }
}
