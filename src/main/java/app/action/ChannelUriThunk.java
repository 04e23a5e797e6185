/*
 * Wraps one of four two-argument calls as a Function0. The kind, fixed at construction, picks the
 * call, and both stored objects are cast to its parameter types when invoke() runs.
 */
package app.action;

import android.net.Uri;
import android.os.Bundle;

import com.braze.enums.Channel;
import com.braze.enums.DataStoreKey;
import com.braze.models.inappmessage.IInAppMessageZippedAssetHtml;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.storage.DataStoreProvider;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

public final class ChannelUriThunk implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ChannelUriThunk(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeActionParser.i((Channel) this.first, (Uri) this.second);
            case 1:
                return BackgroundInAppMessagePreparer.f((IInAppMessageZippedAssetHtml) this.first, (String) this.second);
            case 2:
                return BrazeNotificationPayload.Companion.j((String) this.first, (Bundle) this.second);
            default:
                // Kind 3 and every other value end here. second must be a Long or null, because an
                // Integer fails the cast even though both are numbers.
                return DataStoreProvider.g((DataStoreKey) this.first, (Long) this.second);
        }
    }
}
