/*
 * Captures a JSONObject and, on invoke, passes it to one of two targets picked by selector,
 * returning that target's result.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class DispatchThunkJsonObject implements Function0 {
    public final int selector;
    public final JSONObject json;

    public DispatchThunkJsonObject(JSONObject json, int selector) {
        this.selector = selector;
        this.json = json;
    }

    @Override
    public Object invoke() {
        // The field holds a reference, so changes made to the object after construction are
        // visible at invoke time. Selector 0 takes the first target and all other values the
        // second.
        switch (selector) {
            case 0:
                return bo.app.xg_2.b(json);
            default:
                return com.braze.support.i_2.b(json);
        }
    }
}
