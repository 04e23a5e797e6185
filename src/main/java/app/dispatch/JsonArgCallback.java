package app.dispatch;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/** Runs the call selected by {@code kind} with the stored JSON object. */
public final class JsonArgCallback implements Function0 {
    public final int kind;
    public final JSONObject json;

    public JsonArgCallback(JSONObject json, int kind) {
        this.kind = kind;
        this.json = json;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 is distinct. Any other value, not just 1, runs the second call.
        switch (kind) {
            case 0: return bo.app.d4_2.c(json);
            default: return com.braze.support.f_2.b(json);
        }
    }
}
