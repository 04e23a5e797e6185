/*
 * Defers one of two static calls that each take the same JSONObject. The selector chooses which
 * call runs on invoke.
 */
package app.dispatch;

import app.core.xg_2;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class JsonArgSwitchInvoker implements Function0 {
    public final int selector;
    /**
     * Typed as JSONObject already, so no cast is needed and a wrong type cannot reach invoke.
     */
    public final JSONObject argument;

    public JsonArgSwitchInvoker(JSONObject argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Only 0 is tested; 1 and any other value run the second call.
        switch (this.selector) {
            case 0: return bo.app.d4_2.e(argument);
            default: return xg_2.d(argument);
        }
    }
}
