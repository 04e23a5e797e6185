/*
 * Defers one of five calls that each take a single String. The argument is stored typed as String,
 * so unlike the Object-based thunks, invoke() needs no cast.
 */
package app.action;

import app.core.b2_2;

import com.braze.Braze;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

public final class StringArgThunk implements Function0 {
    public final int kind;
    public final String arg;

    public StringArgThunk(String str, int i) {
        this.kind = i;
        this.arg = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeActionParser.a(this.arg);
            case 1:
                return b2_2.d(this.arg);
            case 2:
                return BackgroundInAppMessagePreparer.p(this.arg);
            case 3:
                return Braze.L(this.arg);
            // Kind 4 and any other unmatched value call DefaultBrazeImageLoader.b.
            default:
                return DefaultBrazeImageLoader.b(this.arg);
        }
    }
}
