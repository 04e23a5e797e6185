/*
 * Stores only a String and a kind. invoke() passes that String to one of four calls picked by the
 * kind and returns the call's result.
 */
package app.action;

import app.core.eh_2;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.ui.actions.brazeactions.BrazeActionParser;

import kotlin.jvm.functions.Function0;

public final class StringIntThunk implements Function0 {
    public final int kind;
    public final String arg;

    public StringIntThunk(String str, int i) {
        this.kind = i;
        this.arg = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeActionParser.d(this.arg);
            case 1:
                return eh_2.b(this.arg);
            case 2:
                return Braze.G(this.arg);
            // Kind 3 and any other value reach BrazeUser.U.
            default:
                return BrazeUser.U(this.arg);
        }
    }
}
