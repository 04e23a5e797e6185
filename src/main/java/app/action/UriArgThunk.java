/*
 * Wraps one of seven single-argument calls as a Function0. The argument is stored as an Object and
 * cast on invoke() to whatever the kind's call takes, so only kind 0 treats it as a Uri.
 */
package app.action;

import android.net.Uri;

import app.core.f2_2;
import app.core.g9_2;
import app.core.h2_2;
import app.core.l_2;
import app.core.vb_2;
import app.core.wb_2;

import com.braze.configuration.BrazeConfig;
import com.braze.configuration.RuntimeAppConfigurationProvider;
import com.braze.models.IBrazeLocation;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.actions.brazeactions.BrazeActionParser;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class UriArgThunk implements Function0 {
    public final int kind;
    public final Object arg;

    public UriArgThunk(Object obj, int i) {
        this.kind = i;
        this.arg = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeActionParser.h((Uri) this.arg);
            case 1:
                return f2_2.b((IBrazeLocation) this.arg);
            case 2:
                return h2_2.f((g9_2) this.arg);
            case 3:
                // Here the argument must be a JSONObject from org.json, the JSON type that Android
                // provides.
                return l_2.b((JSONObject) this.arg);
            case 4:
                return vb_2.a((wb_2) this.arg);
            case 5:
                return RuntimeAppConfigurationProvider.a((BrazeConfig) this.arg);
            // Kind 6 and any unmatched kind pass the argument to BrazeNotificationUtils.P as a
            // notification payload.
            default:
                return BrazeNotificationUtils.P((BrazeNotificationPayload) this.arg);
        }
    }
}
